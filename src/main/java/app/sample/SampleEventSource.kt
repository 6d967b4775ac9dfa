package app.sample

import kotlinx.coroutines.flow.MutableStateFlow as Z_2
import kotlinx.coroutines.flow.MutableSharedFlow

abstract class SampleEventSource {
    sealed class SampleEvent {
        data class SampleClicked(val sample: SampleFile) : SampleEvent()

        class OpenAsset(val assetPath: String, val path: String) : SampleEvent() {
            val outputPath get() = path
        }

    }

    abstract val samples: Z_2<List<SampleGroup>>
    abstract val isLoading: Z_2<Boolean>

    open fun observeEvents(): Z_2<*> = isLoading
    open fun observeState(): Z_2<*> = samples

    /**
     * No replay, so late collectors miss past events; four emissions buffer without suspending.
     */
    val events: MutableSharedFlow<SampleEvent> = MutableSharedFlow(0, 4)
}
