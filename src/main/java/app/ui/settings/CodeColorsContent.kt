/*
 * Renders a vertical list of color schemes where tapping a row or its radio button passes that
 * scheme to onSchemeClick and then calls onApply, in that order. The row and the radio button each
 * get their own handler object built from the same three values, so both tap targets do the same
 * thing. Nothing is remembered here: the selected mark is worked out from settings on every
 * composition, so it moves only after the caller updates that value.
 */
package app.ui.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import editor.theme.ColorScheme

/**
 * Lists one selectable row per scheme; an empty list renders an empty column. The current scheme
 * is matched by name against settings.fontFamily.value.name, the same value the settings screen shows as
 * the code color scheme.
 */
@Composable
fun CodeColorsContent(
    colorSchemes: List<ColorScheme>,
    onSchemeClick: (ColorScheme) -> Unit,
    onApply: () -> Unit,
    settings: EditorSettingsData
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        for (scheme in colorSchemes) {
            // The row is clickable across its full width, so tapping the scheme name selects it
            // just as tapping the radio does.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = SchemeClickHandler(onSchemeClick, scheme, onApply)),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The radio button has its own onClick rather than a null one; its handler makes
                // the same two calls as the row's.
                RadioButton(
                    selected = scheme.name == settings.fontFamily.value.name,
                    onClick = SchemeRadioHandler(onSchemeClick, scheme, onApply)
                )
                // An 8.dp gap keeps the scheme name from touching the radio button.
                Spacer(Modifier.width(8.dp))
                Text(text = scheme.name)
            }
        }
    }
}
