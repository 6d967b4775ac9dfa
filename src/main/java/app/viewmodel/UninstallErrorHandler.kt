package app.viewmodel

import app.sample.LoadState
import app.sample.SampleState

/**
 * Runs when the uninstall output ends: the library is back to not installed (Loading), and the
 * installed list is read again.
 */
class UninstallErrorHandler(
    private val library: SampleState,
    private val viewModel: DownloadViewModel
) : () -> Unit {
    override fun invoke() {
        library.state = LoadState.Loading
        viewModel.loadLibraries()
    }
}
