package app.viewmodel

import app.sample.LoadState
import app.sample.SampleState

/**
 * Runs when the install output ends: the library leaves its progress state as installed (Idle),
 * and the installed list is read again.
 */
class InstallErrorHandler(
    private val library: SampleState,
    private val viewModel: DownloadViewModel
) : () -> Unit {
    override fun invoke() {
        library.state = LoadState.Idle()
        viewModel.loadLibraries()
    }
}
