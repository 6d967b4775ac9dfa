package app.editor.main

import X.F0_2

suspend fun screen18Step3Coroutine(drawerState: F0_2)
{
    // Just forwards to drawerState.b(); there is no extra handling.
    drawerState.b()
}
