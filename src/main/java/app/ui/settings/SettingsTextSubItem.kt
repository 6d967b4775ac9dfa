/*
 * Renders one fixed-height settings row with a title at the start and its current value at the end
 * in the secondary text color. Tapping anywhere in the row calls onClick.
 */
package app.ui.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import locals.LocalEditorSettings

class SettingsTextSubItem(val title: String, val value: String, val onClick: () -> Unit) :
  ContentRenderer {

  @Composable
  override fun render() {
    val settings = LocalEditorSettings.current
    val thc = settings.getThemeColors()
    Row(
      verticalAlignment = Alignment.CenterVertically,
      horizontalArrangement = Arrangement.Start,
      modifier =
        Modifier.fillMaxWidth()
          .height(48.dp)
          .background(thc.itemBackground)
          .clickable(onClick = onClick)
          .padding(horizontal = 14.dp, vertical = 12.dp)
    ) {
      Text(title, color = thc.textColor)
      // The weighted spacer takes the remaining width, so the value sits against the row's end.
      Spacer(modifier = Modifier.weight(1f))
      Text(value, color = thc.secondaryTextColor)
    }
  }
}
