/*
 * Draws one directory-sheet option as a full-width tappable row: a fixed-size icon and a title,
 * both in the option's colour.
 */
package app.ui.directorysheet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/** One row of the directory sheet: the option's icon and title; a tap runs onClick. */
@Composable
fun SettingsKeys(option: DirectorySheetOption, onClick: () -> Unit) {
	// clickable comes before padding, so the tap area includes the 16 dp side insets.
	Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
		// With a null contentDescription, accessibility services skip the icon and read only the
		// title.
		Icon(painterResource(option.icon), contentDescription = null, modifier = Modifier.size(24.dp), tint = option.color)
		Text(option.title, Modifier.padding(start = 16.dp), color = option.color)
	}
}
