/*
 * Fills a lazy list with one row per sample group, and reads the groups from observed state on
 * each call.
 */
package app.download.samples

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.sample.SampleGroup

class LibraryListContent(
    private val libraries: State<List<SampleGroup>>,
    private val expandedState: MutableState<Boolean>,
    private val selectedLibrary: MutableState<Boolean>,
    private val filter: MutableState<String>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // The list is read once so that the count, the content type and the item content all use
        // the same list.
        val sample = libraries.value
        scope.items(
            count = sample.size,
            contentType = SampleContentType(sample),
            itemContent = SampleItemsContent(sample, expandedState, selectedLibrary, filter)
        )
    }
}
