package app.editor.main

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope

suspend fun screen18Step7Coroutine(drawerState: DrawerState)
{
    // Only drawerState.close() is called; there is no other effect.
    drawerState.close()
}

/**
 * The same step as a coroutine body for launch; the second argument is unused.
 */
class Screen18Step7Coroutine(private val drawerState: DrawerState, unused: Any? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = screen18Step7Coroutine(drawerState)
}
