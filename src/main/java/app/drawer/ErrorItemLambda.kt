/*
 * Renders one problem entry in a lazy list. The list index picks an ErrorItem, which is shown as a
 * row with its message as title, its line number as subtitle and a chevron icon.
 */
package app.drawer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class ErrorItemLambda(
    private val items: List<ErrorItem>,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // An index outside items throws IndexOutOfBoundsException, so the list's item count must
        // match items.size.
        val error = items[index]
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // A zero-width spacer 24dp tall keeps the row at least 24dp high even when the row's
            // other content is shorter.
            Spacer(modifier = Modifier.height(24.dp))
            // The line number is shown as the subtitle text.
            ErrorRow(
                title = error.text,
                subtitle = error.line.toString(),
                file = R.drawable.baseline_chevron_right_24,
            )
        }
    }
}
