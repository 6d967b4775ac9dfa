package app.editor.main

import X.F0_2

suspend fun screen18Step2Coroutine(drawerState: F0_2)
{
    // Delegates straight to drawerState.b() and does nothing else here.
    drawerState.b()
}
