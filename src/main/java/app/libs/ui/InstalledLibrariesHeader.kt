/*
 * Draws the "Installed Libraries" header as a lazy-list item only while the observed installed
 * list is non-empty, recomposing when that list changes.
 */
package app.libs.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.sample.SampleState

internal class InstalledLibrariesHeader(private val installedLibs: State<List<SampleState>>) :
    @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        if (installedLibs.value.isNotEmpty()) {
            SectionHeader("Installed Libraries")
        }
    }

}
