/*
 * Holds the find/replace bar's inputs as Compose state and turns user actions into events on a
 * buffered shared flow that the editor collects. setFind both updates findText and posts
 * QueryChanged. setReplace and the toggles only change state and post nothing. Several properties
 * are second names for the same state objects, so writing through either name changes both.
 */
package editor.findreplace

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * State of the find/replace bar; the bar posts its actions to events, which the editor collects.
 */
class FindReplaceState {
    val findText: MutableState<String> = mutableStateOf("")
    val searchText: MutableState<String> get() = findText
    val replaceText: MutableState<String> = mutableStateOf("")
    val matchCase: MutableState<Boolean> = mutableStateOf(false)
    val useRegex: MutableState<Boolean> = mutableStateOf(false)
    val regexEnabled: MutableState<Boolean> get() = useRegex
    val wholeWordEnabled: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val toggled: MutableState<Boolean> = mutableStateOf(false)
    val query: String get() = findText.value
    @JvmField val events = Events()
    val actions: SharedFlow<FindReplaceEvent> get() = events

    fun setFind(text: String) {
        findText.value = text
        // The state is set before the event is posted, so a collector that reads findText sees the
        // new text.
        events.post(FindReplaceEvent.QueryChanged(text))
    }

    fun setReplace(text: String) {
        // Posts no event, unlike setFind.
        replaceText.value = text
    }

    fun replace() = events.post(FindReplaceEvent.Replace)
    fun findNext() = events.post(FindReplaceEvent.FindNext)
    fun findPrevious() = events.post(FindReplaceEvent.FindPrevious)
    fun toggleWholeWord() { wholeWordEnabled.value = !wholeWordEnabled.value }
    fun toggleRegex() { useRegex.value = !useRegex.value }

    /**
     * post and send never suspend; post returns whether the event was buffered.
     */
    class Events(private val flow: MutableSharedFlow<FindReplaceEvent> = MutableSharedFlow(extraBufferCapacity = 64)) :
        SharedFlow<FindReplaceEvent> by flow {
        /**
         * tryEmit has 64 extra buffer slots and no replay. With no collector, the event is
         * discarded and the call still returns true. With a collector whose buffer is full, it
         * returns false and the event is lost.
         */
        fun post(event: FindReplaceEvent): Boolean = flow.tryEmit(event)
        /**
         * Same as post, but the Boolean result is discarded.
         */
        fun send(event: FindReplaceEvent) { post(event) }
    }

    abstract class FindReplaceEvent {
        object Open : FindReplaceEvent()
        object Close : FindReplaceEvent()
        object ClearSearch : FindReplaceEvent()
        object StopSearch : FindReplaceEvent()
        object FindNext : FindReplaceEvent()
        object FindPrevious : FindReplaceEvent()
        object Replace : FindReplaceEvent()
        object ReplaceCurrent : FindReplaceEvent()
        object ReplaceAll : FindReplaceEvent()
        object Goto : FindReplaceEvent()
        object ModeBasic : FindReplaceEvent()
        class QueryChanged(val query: String) : FindReplaceEvent()
        class GotoLine(val line: Int) : FindReplaceEvent() {
            val line1Based: Int get() = line
        }
        class NumberInput(val line: Int) : FindReplaceEvent()
    }
}
