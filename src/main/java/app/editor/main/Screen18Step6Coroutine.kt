package app.editor.main

import X.F0_2

suspend fun screen18Step6Coroutine(drawerState: F0_2)
{
    // A single call to drawerState.b(); there is nothing else.
    drawerState.b()
}
