/*
 * Renders one settings row with a label and a switch, colored from the current editor settings'
 * theme colors. When locked, the switch is drawn off and disabled with no change handler, and a
 * tinted icon appears before it. Taps anywhere on a locked row go to onLockedClick instead. The
 * short constructor builds an unlocked row whose locked-click handler does nothing.
 */
package app.ui.settings

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import locals.LocalEditorSettings

class SettingsSwitchSubItem(
  val label: String,
  val checked: Boolean,
  val onSwitchChange: (Boolean) -> Unit,
  val locked: Boolean,
  val onLockedClick: () -> Unit
) : ContentRenderer {

  /**
   * Argument order differs from the primary constructor, because checked comes last here.
   */
  constructor(
    label: String,
    onSwitchChange: (Boolean) -> Unit,
    checked: Boolean
  ) : this(label, checked, onSwitchChange, false, {})

  @Composable
  override fun render() {
    val settings = LocalEditorSettings.current
    val thc = settings.getThemeColors()
    // These local copies let the locked case override what is shown without touching the
    // properties; for example, checked = true with locked = true still draws the thumb off.
    var isThumbChecked = checked
    var onChangeFunc: ((Boolean) -> Unit)? = onSwitchChange
    // A locked item shows the switch off and ignores toggles
    if (locked) {
      isThumbChecked = false
      onChangeFunc = null
    }
    Row(
      verticalAlignment = Alignment.CenterVertically,
      horizontalArrangement = Arrangement.Start,
      modifier =
        Modifier.fillMaxWidth()
          .height(48.dp)
          .background(thc.itemBackground)
          .then(if (locked) Modifier.clickable(onClick = onLockedClick) else Modifier)
          .padding(horizontal = 14.dp, vertical = 12.dp)
    ) {
      Text(label, color = thc.textColor)
      // The weighted spacer takes the free width and pushes the icon and switch to the row's end.
      Spacer(modifier = Modifier.weight(1f))
      if (locked) {
        // Lock icon drawable
        Image(
          painter = painterResource(2131230957),
          contentDescription = "premium locked",
          modifier = Modifier.size(20.dp),
          colorFilter = ColorFilter.tint(thc.iconTint)
        )
        Spacer(modifier = Modifier.width(8.dp))
      }
      Switch(
        checked = isThumbChecked,
        onCheckedChange = onChangeFunc,
        enabled = !locked,
        colors =
          SwitchDefaults.colors(
            checkedThumbColor = thc.accent,
            uncheckedThumbColor = thc.inactiveThumb,
            checkedTrackColor = thc.accent.copy(alpha = 0.5f),
            uncheckedTrackColor = thc.iconTint.copy(alpha = 0.5f)
          )
      )
    }
  }
}
