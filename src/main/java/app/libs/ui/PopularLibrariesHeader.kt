/*
 * Draws the "Popular Libraries" header unless both the popular and installed lists are empty; for
 * example, no popular libraries but one installed still shows it.
 */
package app.libs.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.sample.SampleState

internal class PopularLibrariesHeader(private val popular: List<SampleState>, private val installed: List<SampleState>) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope): Unit {
        if (popular.isEmpty() && installed.isEmpty()) return
        SectionHeader("Popular Libraries")
    }
}
