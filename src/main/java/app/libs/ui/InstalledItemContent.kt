/*
 * Renders one lazy-list row from the shared library list and turns a click into an install or a
 * selection. The row's selected look follows the purchase state's offline access, not which
 * library is picked. Installs report through the supplied log and progress callbacks, and
 * statusText is set before the client call so the library's name shows at once.
 */
package app.libs.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.library.bridge.LibraryHost
import app.sample.LoadState
import app.sample.SampleState
import billing.PurchaseState

/** Library row: tap installs a [LoadState.Loading] library or selects a [LoadState.Idle] one. */
internal class InstalledItemContent(
    private val items: ArrayList<SampleState>,
    private val libraryClient: LibraryHost?,
    private val onProgress: (Int) -> Unit,
    private val installState: State<PurchaseState>,
    private val onLog: (String) -> Unit,
    private val statusText: MutableState<String>,
    private val selectedLibrary: MutableState<SampleState?>,
) : (@Composable (LazyItemScope, Int) -> Unit) {
    @Composable
    override fun invoke(lazyItemScope: LazyItemScope, index: Int) {
        val library = items[index]
        val hasAccess = installState.value.hasOfflineAccess()
        LibraryListItem(
            library = library,
            selected = hasAccess,
            onClick = {
                if (library.state is LoadState.Loading) {
                    statusText.value = "Installing ${library.title}..."
                    // With no library client the install is skipped, yet the status text still
                    // says installing.
                    libraryClient?.install(library, onLog, onProgress)
                } else if (library.state is LoadState.Idle) {
                    selectedLibrary.value = library
                }
            },
        )
    }
}
