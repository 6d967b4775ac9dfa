package app.editor.main

import androidx.compose.material3.DrawerState

suspend fun actionCoroutine(drawerState: DrawerState)
{
    // Only delegates to drawerState.close(); there is no logic of its own.
    drawerState.close()
}
