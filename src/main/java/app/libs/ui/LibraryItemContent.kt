/*
 * Renders one lazy-list row per library and routes its click by load state. For a Loading library
 * it either runs installer or starts an install through the client. Unlike the other install rows,
 * this one ignores progress and sends log messages only to the status line.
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

/**
 * Library row: tap installs a [LoadState.Loading] library (or runs [installer] when it is visible without
 * offline access), or selects a [LoadState.Idle] one.
 */
internal class LibraryItemContent(
    private val items: ArrayList<SampleState>,
    private val installState: State<PurchaseState>,
    private val installer: () -> Unit,
    private val libraryClient: LibraryHost?,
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
                    // Offline access is read again from state at click time, not taken from
                    // hasAccess captured at composition; a hidden library always goes to the
                    // client.
                    if (library.visible.value && !installState.value.hasOfflineAccess()) {
                        installer()
                    } else {
                        statusText.value = "Installing ${library.title}..."
                        // Each log message replaces statusText, so only the latest message shows;
                        // the empty lambda drops progress updates.
                        libraryClient?.install(library, { msg -> statusText.value = msg }, {})
                    }
                } else if (library.state is LoadState.Idle) {
                    selectedLibrary.value = library
                }
            },
        )
    }
}
