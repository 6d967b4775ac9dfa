/*
 * Holds companion screen state: loading and selection values observed by Compose, and an event
 * flow with room for four buffered events. complete() clears loading.
 */
package ixsato

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.MutableSharedFlow

class CompanionState {
    sealed class Event2 {
        class Idle : Event2()
        class Done : Event2()
    }

    val events= MutableSharedFlow<Event2>(extraBufferCapacity = 4)
    @JvmField val loading= mutableStateOf(false)
    val selected= mutableStateOf<Any?>(null)

    /** The companion request has been handled: loading ends. */
    fun complete() {
        loading.value = false
    }
}
