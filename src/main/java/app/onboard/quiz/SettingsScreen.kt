/*
 * Shows a header, a code preview in the chosen color scheme and a scrollable list of scheme
 * choices. The selected index lives in remembered state starting at 0. The same state object goes
 * to every SettingsChoiceItem. When a row writes its index, this composable recomposes and the
 * preview switches to items at that index.
 */
@file:JvmName("SettingsScreen")

package app.onboard.quiz

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import preview.PreviewEditor
import editor.theme.ColorScheme

@Composable
fun SettingsUi(
    title: String,
    subtitle: String,
    items: List<ColorScheme> = listOf(
        ColorScheme.Default,
        ColorScheme.Second,
        ColorScheme.Third,
        ColorScheme.Fourth,
        ColorScheme.Fifth,
        ColorScheme.Sixth,
        ColorScheme.Seventh,
        ColorScheme.Eighth,
        ColorScheme.Ninth
    ),
    onItemSelected: (ColorScheme) -> Unit,
    onDismiss: () -> Unit
) {
    // Remembered without a key, so the index survives recomposition but is not reset when items
    // changes; the bounds check before the preview covers a shorter list.
    val selectedIndexState = remember { mutableStateOf(0) }
    Column(modifier = Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
        OnboardingHeader(Modifier.align(Alignment.Start), title, subtitle)
        val selectedIndex = selectedIndexState.value
        // Falls back to the default scheme when the selection is out of range
        PreviewEditor(colorScheme = if (selectedIndex >= 0 && selectedIndex < items.size) items[selectedIndex] else ColorScheme.Default, text = "def average(scores):\n    total = 0\n    for val in scores:\n        total += int(val)\n    avg = total / len(scores)\n    return avg\n\nscores = input().split(\" \")\nprint(average(scores))", modifier = Modifier.fillMaxWidth().height(200.dp).clip(RoundedCornerShape(16.dp)))
        Spacer(modifier = Modifier.height(24.dp))
        // weight(1f) gives the list the height left after the header, preview and spacer, so it
        // scrolls inside that space instead of pushing them off screen.
        LazyColumn(modifier = Modifier.weight(1f)) {
            itemsIndexed(items) { index, scheme ->
                SettingsChoiceItem(index, scheme, onItemSelected, selectedIndexState)
            }
        }
    }
}
