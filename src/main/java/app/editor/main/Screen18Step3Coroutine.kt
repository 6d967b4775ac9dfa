package app.editor.main

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope

suspend fun screen18Step3Coroutine(drawerState: DrawerState)
{
    // Just forwards to drawerState.close(); there is no extra handling.
    drawerState.close()
}

/**
 * The same step as a coroutine body for launch; the second argument is unused.
 */
class Screen18Step3Coroutine(private val drawerState: DrawerState, unused: Any? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = screen18Step3Coroutine(drawerState)
}
