/*
 * Draws a checkbox followed by a text label in a vertically centred row and passes each
 * checked-state change straight to onValueChange. The caller owns the checked value, so the box
 * only changes when the caller recomposes with a new value.
 */
package app.ui.shortcuts

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun ShortcutChoice(
    modifier: Modifier?,
    checked: Boolean,
    name: String,
    onValueChange: (condition: Boolean) -> Unit,
) {
    Row(
        modifier = modifier ?: Modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Checkbox(
            checked = checked,
            onCheckedChange = { onValueChange(it) },
        )
        Spacer(Modifier.width(8.dp))
        Text(text = name)
    }
}
