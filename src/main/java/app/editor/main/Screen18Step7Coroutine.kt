package app.editor.main

import X.F0_2

suspend fun screen18Step7Coroutine(drawerState: F0_2)
{
    // Only drawerState.b() is called; there is no other effect.
    drawerState.b()
}
