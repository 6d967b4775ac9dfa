/*
 * Draws the run-code icon as a tinted, clickable image that calls the supplied callback when
 * tapped.
 */
package app.editor.main

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.ui.theme.ThemeDefaults
import icons.RunCodeIcon

@Composable
internal fun RunActionIcon(onRun: () -> Unit) {
    // The modifiers apply in order: size 56dp, then 12dp padding, which leaves a 32dp drawn icon.
    // Because clickable comes after the padding, only that inner 32dp square responds to taps.
    Image(
        imageVector = RunCodeIcon.imageVector(),
        contentDescription = "Run code",
        modifier = Modifier
            .size(56.dp)
            .padding(12.dp)
            .clickable(onClick = onRun),
        contentScale = ContentScale.FillHeight,
        colorFilter = ColorFilter.tint(ThemeDefaults.customColors.run),
    )
}
