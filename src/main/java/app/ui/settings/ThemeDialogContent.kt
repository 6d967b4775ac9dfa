/*
 * Dialog body that lists theme modes as radio rows. Tapping a row or its radio button passes that
 * mode to onThemeSelected and then calls onDismissRequest. The checked row is the one whose label
 * equals the label of the theme mode held in currentTheme, read on each composition.
 */
package app.ui.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.editor.settings.EditorSettingsData
import editor.theme.ThemeMode

class ThemeDialogContent(
    private val themeModes: List<ThemeMode>,
    private val onThemeSelected: (ThemeMode) -> Unit,
    private val onDismissRequest: () -> Unit,
    private val currentTheme: EditorSettingsData
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Column(horizontalAlignment = Alignment.Start) {
            themeModes.forEach { mode ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            onThemeSelected(mode)
                            onDismissRequest()
                        },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Matching on label means modes that share a label are checked together.
                    RadioButton(
                        selected = mode.label == currentTheme.themeMode.value.label,
                        onClick = {
                            onThemeSelected(mode)
                            onDismissRequest()
                        }
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(text = mode.label)
                }
            }
        }
    }
}
