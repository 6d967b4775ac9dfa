package app.sample

import kotlinx.coroutines.flow.MutableStateFlow as Z_2
import kotlinx.coroutines.flow.MutableSharedFlow

abstract class SampleEventSource {
    sealed class SampleEvent {
        data class SampleClicked(val sample: SampleFile) : SampleEvent()

        class OpenAsset(val assetPath: String, val path: String) : SampleEvent()

    }

    abstract fun observeEvents(): Z_2<*>
    abstract fun observeState(): Z_2<*>

    /**
     * No replay, so late collectors miss past events; four emissions buffer without suspending.
     */
    val events: MutableSharedFlow<SampleEvent> = MutableSharedFlow(0, 4)
}
