package app.editor.main

import X.F0_2

suspend fun screen18Step1Coroutine(drawerState: F0_2)
{
    // Only delegates to drawerState.b(); there is no other work.
    drawerState.b()
}
