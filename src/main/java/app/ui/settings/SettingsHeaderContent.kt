/*
 * Holds the licence dialog's body as a composable lambda stored in a field: a large-shaped surface
 * holding a scrolling list, with a title row followed by one row per loaded library.
 */
package app.ui.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import lanvono.compose.rememberLibraries

/**
 * The body of the About page's Open Source Licenses dialog: the libraries listed in
 * raw/aboutlibraries, each with its licence names.
 */
object SettingsHeaderContent {
    @JvmField
    val content: @Composable () -> Unit = {
        Surface(Modifier.wrapContentWidth().wrapContentHeight(), shape = MaterialTheme.shapes.large) {
            // The value can be null; orEmpty below turns null into an empty list, so only the
            // title row shows then.
            val libraries = rememberLibraries().value
            // heightIn caps the list at 480 dp, so a long list scrolls inside the dialog instead
            // of growing past it.
            LazyColumn(Modifier.heightIn(max = 480.dp).padding(16.dp)) {
                item { Text("Open Source Licenses", style = MaterialTheme.typography.titleLarge) }
                items(libraries?.libraries.orEmpty()) { library ->
                    Column(Modifier.padding(vertical = 6.dp)) {
                        Text(library.name)
                        // joinToString uses its default ", " separator, so two licences named A
                        // and B show as "A, B".
                        Text(library.licenses.joinToString { it.name }, style = MaterialTheme.typography.bodySmall)
                    }
                }
            }
        }
    }
}
