package app.editor.main

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope

suspend fun screen18Step2Coroutine(drawerState: DrawerState)
{
    // Delegates straight to drawerState.close() and does nothing else here.
    drawerState.close()
}

/**
 * The same step as a coroutine body for launch; the second argument is unused.
 */
class Screen18Step2Coroutine(private val drawerState: DrawerState, unused: Any? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = screen18Step2Coroutine(drawerState)
}
