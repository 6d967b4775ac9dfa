/*
 * Handles a tap on a library by its load state: a Loading library starts an install, an Idle one
 * becomes the selection, and any other state does nothing. For an install it sets isInstalling and
 * the status text before calling the client, so both change even when no client exists.
 */
package app.libs.ui

import androidx.compose.runtime.MutableState
import app.library.bridge.LibraryHost
import app.sample.LoadState
import app.sample.SampleState

class LibraryActionHandler(
    private val libraryClient: LibraryHost?,
    private val onLog: (String) -> Unit,
    private val onProgress: (Int) -> Unit,
    private val isInstalling: MutableState<Boolean?>,
    private val statusText: MutableState<String>,
    private val selectedLibrary: MutableState<SampleState?>,
) : (SampleState) -> Unit? {


    // Returns null when an install is requested without a library client.
    override fun invoke(library: SampleState): Unit? {
        when (library.state) {
            is LoadState.Loading -> {
                isInstalling.value = true
                statusText.value = "Installing ${library.title}..."
                return libraryClient?.install(library, onLog, onProgress)
            }

            is LoadState.Idle -> selectedLibrary.value = library
            else -> {}

        }
        return Unit
    }

}
