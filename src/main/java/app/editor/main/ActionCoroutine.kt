package app.editor.main

import X.F0_2

suspend fun actionCoroutine(drawerState: F0_2)
{
    // Only delegates to drawerState.b(); there is no logic of its own.
    drawerState.b()
}
