/*
 * Shows a status string as a padded, full-width list item whose color switches between the theme's
 * error and onSurface colors. The item class reads both states during composition, so a change to
 * the text or the style variant recomposes it.
 */
package app.libs.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding

/**
 * Full-width status line.
 */
@Composable
private fun LibraryStatusText(text: String, isError: Boolean) {
    Text(
        text,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        color = if (isError) MaterialTheme.colorScheme.error
        else MaterialTheme.colorScheme.onSurface,
    )
}

/** List item showing [text]; a style variant of 0 uses the error color. */
internal class LibraryStatusTextContent(
    private val text: MutableState<String>,
    private val textStyleVariant: MutableState<Int?>
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope): Unit {
        val value = text.value
        val styleVariant = textStyleVariant.value
        // Only an exact 0 counts as an error, so null or any other value, such as 1, uses
        // onSurface.
        val isError = styleVariant == 0
        LibraryStatusText(value, isError)
    }
}
