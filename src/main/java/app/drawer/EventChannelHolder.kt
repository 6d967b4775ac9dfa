/*
 * Owns the drawer's event stream, whose only event kind is Refresh.
 */
package app.drawer

import kotlinx.coroutines.flow.MutableSharedFlow

class EventChannelHolder {
    sealed class Event {
        object Refresh : Event()
    }

    /**
     * With no replay, an event emitted while nothing is collecting is lost.
     */
    val events: MutableSharedFlow<Event> = MutableSharedFlow(extraBufferCapacity = 4)
}
