/*
 * Draws one selectable color-scheme row with spacing above, a radio button and the scheme name,
 * then spacing and a faint divider. The caller creates the selection as a MutableState<Int> and
 * passes it to every row. Tapping either the row or the radio writes this row's index there and
 * then calls onItemSelected with its scheme. Every row reading that state then recomposes, and
 * only the row whose index matches shows as selected.
 */
package app.onboard.quiz

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.onboard.theme.AccentColor
import editor.theme.ColorScheme

@Composable
fun SettingsChoiceItem(
    index: Int,
    scheme: ColorScheme,
    onItemSelected: (ColorScheme) -> Unit,
    selectedIndexState: MutableState<Int>
) {
    Spacer(modifier = Modifier.height(16.dp))
    // The row's click handler and the radio's click handler run the same two steps in the same
    // order: set the shared index, then notify.
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = {
            selectedIndexState.value = index
            onItemSelected(scheme)
        }),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val isSelected = index == selectedIndexState.value
        val accent = AccentColor
        RadioButton(
            selected = isSelected,
            onClick = {
                selectedIndexState.value = index
                onItemSelected(scheme)
            },
            modifier = Modifier.size(18.dp),
            colors = RadioButtonDefaults.colors(selectedColor = accent, unselectedColor = Color.Gray)
        )
        // Repeats the selection test rather than reusing isSelected, with the same outcome: index
        // 2 with state 2 gives the accent color, and any other state gives white.
        Text(
            text = scheme.name,
            color = if (index == selectedIndexState.value) accent else Color.White,
            fontSize = 20.sp,
            modifier = Modifier.padding(start = 16.dp),
            fontFamily = null,
            textAlign = null
        )
    }
    Spacer(modifier = Modifier.height(16.dp))
    HorizontalDivider(
        modifier = Modifier.fillMaxWidth(),
        color = Color.Gray.copy(alpha = 0.2f)
    )
}
