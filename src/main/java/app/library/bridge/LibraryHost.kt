package app.library.bridge

import app.sample.SampleState
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The activity side of the libraries screen: the pip jobs it asks for, which the editor screen
 * hands to the download view model.
 */
interface LibraryHost {
    val requests: MutableSharedFlow<LoadRequest>

    /** Installs the library; pip's output lines go to log, its exit code to exit. */
    fun install(library: SampleState, log: (String) -> Unit, exit: (Int) -> Unit) {
        requests.tryEmit(LoadRequest.LaunchRequest(library, log, exit))
    }

    /** Installs what the search field names. */
    fun search(query: String, log: (String) -> Unit, exit: (Int) -> Unit) = install(SampleState(query), log, exit)

    /** Uninstalls the library. */
    fun attach(library: SampleState, log: (String) -> Unit, exit: (Int) -> Unit) {
        requests.tryEmit(LoadRequest.AttachRequest(library, log, exit))
    }
}
