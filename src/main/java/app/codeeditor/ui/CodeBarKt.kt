/*
 * Shows a sideways-scrolling strip of special characters from the editor settings, followed by a
 * chevron icon. Tapping a character passes its string to onOptionSelected, and tapping the chevron
 * calls onChevronClicked. Nothing here changes state, so the caller decides what either tap does.
 * Each character's click handler is an OptionClickAction kept across recompositions.
 */
@file:JvmName("CodeBarKt")

package app.codeeditor.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.compositionlocals.LocalEditorSettings
import iiec.core.R

@Composable
fun CodeBar(onChevronClicked: () -> Unit, onOptionSelected: (String) -> Unit) {
    val es = LocalEditorSettings.current
    // Only iconColor is used, to tint the chevron.
    val theme = es.getThemeColors()
    // Snapshot of the special characters, rebuilt only when the list instance changes
    val options = remember(es.specialChars) {
        es.specialChars.toList()
    }

    Row(
        verticalAlignment = Alignment.Top
    ) {
        // Weights 8 and 1 give the character list eight ninths of the row's width and the chevron
        // one ninth. The list scrolls sideways when its items overflow.
        LazyRow(
            modifier = Modifier
                .weight(8f)
                .fillMaxWidth()
                .height(54.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            items(options) { content ->
                val onClick = remember(onOptionSelected, content) {
                    OptionClickAction(content, onOptionSelected)
                }
                Text(
                    text = content,
                    modifier = Modifier
                        .clickable(onClick = onClick)
                        .padding(horizontal = 20.dp)
                )
            }
        }
        Image(
            painterResource(R.drawable.chevron_double_right),
            contentDescription = null,
            modifier = Modifier
                .weight(1f)
                .size(40.dp)
                .align(Alignment.CenterVertically)
                .clickable { onChevronClicked() },
            colorFilter = ColorFilter.tint(theme.iconColor),
            contentScale = ContentScale.Inside
        )
    }
}
