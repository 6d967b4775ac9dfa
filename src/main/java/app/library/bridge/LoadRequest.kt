package app.library.bridge

import app.sample.SampleState

/**
 * A pip job asked for by the libraries screen: output lines go to logCallback, the exit code to
 * exitCallback.
 */
sealed class LoadRequest {
    abstract val library: SampleState
    abstract val logCallback: (String) -> Unit
    abstract val exitCallback: (Int) -> Unit

    /** Install the library. */
    class LaunchRequest(
        override val library: SampleState,
        override val logCallback: (String) -> Unit,
        override val exitCallback: (Int) -> Unit
    ) : LoadRequest()

    /** Uninstall the library. */
    class AttachRequest(
        override val library: SampleState,
        override val logCallback: (String) -> Unit,
        override val exitCallback: (Int) -> Unit
    ) : LoadRequest()
}
