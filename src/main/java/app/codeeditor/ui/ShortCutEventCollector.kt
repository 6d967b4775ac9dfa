/*
 * Reacts to editor shortcut events. FIND focuses the first requester, while REPLACE sets the
 * shared flag to true and focuses the second requester after a one-second delay. GOTO and non-UI
 * events are ignored, and focus requests run on the main dispatcher. Events are handled one at a
 * time, so later ones wait until a REPLACE delay finishes.
 */
package app.codeeditor.ui

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import iiec.core.Ui.Editor.Shortcuts.ShortCutEvent
import iiec.core.Ui.Editor.Shortcuts.UiShortCutEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class ShortCutEventCollector(
    private val requester: FocusRequester,
    private val state: MutableState<Boolean>,
    private val secondRequester: FocusRequester
) : FlowCollector<ShortCutEvent> {

    override suspend fun emit(value: ShortCutEvent) {
        handleEvent(value)
    }

    private suspend fun handleEvent(event: ShortCutEvent) {
        // Every event is logged, including the ones the next check drops.
        Log.wtf("FindReplaceBar", event.toString())
        if (event !is UiShortCutEvent) return
        when (event) {
            is UiShortCutEvent.FIND -> withContext(Dispatchers.Main) { requester.requestFocus() }
            is UiShortCutEvent.GOTO -> Unit
            is UiShortCutEvent.REPLACE -> {
                // The flag is only ever set to true here, so clearing it is left to whoever owns
                // the state.
                state.value = true
                // Give the replace row time to appear before focusing it
                delay(1000)
                withContext(Dispatchers.Main) { secondRequester.requestFocus() }
            }
        }
    }
}
