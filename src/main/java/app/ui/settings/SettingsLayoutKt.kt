/*
 * Draws a settings panel with a themed header row, which holds a settings icon and the title,
 * followed by the output of each ContentRenderer stacked in list order. The column spans 95% of
 * the available width, grows to fit its content, and clips everything, the header included, to
 * 14dp rounded corners. Header colors come from the theme colors of the editor settings in
 * LocalEditorSettings, so the panel follows whatever settings are provided there.
 */
@file:JvmName("SettingsLayoutKt")

package app.ui.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import locals.LocalEditorSettings
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape

@Composable
fun SettingsLayout(
    modifier: Modifier,
    title: String,
    items: List<ContentRenderer>
) {
    val theme = LocalEditorSettings.current.getThemeColors()

    Column(
        modifier = modifier
            .fillMaxWidth(0.95f)
            .wrapContentHeight()
            .clip(RoundedCornerShape(14.dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A fixed 36dp height minus 8dp of padding at top and bottom leaves 20dp for content, the
        // same as the icon size.
        Row(
            modifier = Modifier
                .height(36.dp)
                .fillMaxWidth()
                .background(theme.background)
                .padding(horizontal = 14.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(R.drawable.settings_icon_24),
                contentDescription = "settings",
                modifier = Modifier.size(20.dp),
                tint = theme.text
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(text = title, color = theme.text)
        }

        // Renderers run in list order with no spacing between them, and an empty list leaves only
        // the header.
        items.forEach { renderer ->
            renderer.render()
        }
    }
}
