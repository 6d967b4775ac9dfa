/*
 * Watches the companion state's events and fails with an exception on an Idle event.
 */
package app.editor.main

import ixsato.CompanionState
import kotlinx.coroutines.CoroutineScope

suspend fun flowCollectCoroutine(
    viewModel: CompanionState,
    scope: CoroutineScope
)
{
    // The throw ends collection and reaches the caller.
    viewModel.events.collect { event ->
        when (event)
        {
            is CompanionState.Event2.Idle -> throw NullPointerException("fileName")
            else -> Unit
        }
    }
}
