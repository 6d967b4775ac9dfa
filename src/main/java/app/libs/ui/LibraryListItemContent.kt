package app.libs.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.sample.LoadState
import app.sample.SampleState
import billing.PurchaseState

/**
 * Library row whose tap only selects a library in the [LoadState.Idle] state.
 */
internal class LibraryListItemContent(
    private val items: ArrayList<SampleState>,
    private val installState: State<PurchaseState>,
    private val selectedLibrary: MutableState<SampleState?>,
) : (@Composable (LazyItemScope, Int) -> Unit) {
    @Composable
    override fun invoke(lazyItemScope: LazyItemScope, index: Int) {
        val library = items[index]
        // Read during composition, so a change in installState recomposes the row and updates its
        // selected look.
        val hasAccess = installState.value.hasOfflineAccess()
        LibraryListItem(
            library = library,
            selected = hasAccess,
            onClick = {
                if (library.state is LoadState.Idle) {
                    // Loading and any other non-Idle state ignore the tap; only an Idle library
                    // becomes the selection.
                    selectedLibrary.value = library
                }
            },
        )
    }
}
