/*
 * Draws one row of the font size list: a radio button and the size as text, taken by index from
 * the given list. Clicking the row or the radio button reports the size through onFontSelected and
 * then calls onDismiss, so any choice closes the dialog at once.
 */
package app.ui.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.editor.settings.EditorSettingsData

/**
 * Single font item in the list
 */
@Composable
fun LazyItemScope.FontItemContent(
    index: Int,
    fontSizes: List<Int>,
    onFontSelected: (Int) -> Unit,
    onDismiss: () -> Unit,
    settings: EditorSettingsData
) {
    // The index must lie within fontSizes or this lookup throws.
    val fontSize = fontSizes[index]

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                onClick = {
                    onFontSelected(fontSize)
                    onDismiss()
                }
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Marked selected only when this size equals the stored setting, so the mark moves only
        // after the setting itself changes.
        RadioButton(
            selected = fontSize == settings.fontSize.value,
            onClick = {
                onFontSelected(fontSize)
                onDismiss()
            },
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(text = fontSize.toString())
    }
}
