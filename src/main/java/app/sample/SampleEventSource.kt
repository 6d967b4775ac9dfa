/*
 * Abstract source of sample groups, a loading flag and a shared event stream, with subclasses
 * supplying both state flows.
 */
package app.sample

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.MutableSharedFlow

abstract class SampleEventSource {
    sealed class SampleEvent {
        data class SampleClicked(val sample: SampleFile) : SampleEvent()

        class OpenAsset(val assetPath: String, val path: String) : SampleEvent() {
            /**
             * Returns path as is.
             */
            val outputPath get() = path
        }

    }

    abstract val samples: MutableStateFlow<List<SampleGroup>>
    abstract val isLoading: MutableStateFlow<Boolean>

    /**
     * By default these return isLoading and samples, and subclasses may override them.
     */
    open fun observeEvents(): MutableStateFlow<*> = isLoading
    open fun observeState(): MutableStateFlow<*> = samples

    /**
     * Keeps no replay, and up to four events buffer before emit suspends.
     */
    val events: MutableSharedFlow<SampleEvent> = MutableSharedFlow(0, 4)
}
