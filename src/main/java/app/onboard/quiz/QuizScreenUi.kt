/*
 * Builds the onboarding quiz page: a header, then a LazyColumn of radio rows whose items come from
 * QuizOptionList. The chosen row is held as a single index in selectedIndex, which is created here
 * and shared by all rows. QuizRadioItem keeps no state of its own: it reports taps and picks its
 * border, radio and text colours from the checked flag it is given.
 */
package app.onboard.quiz

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.onboard.theme.AccentColor
import app.onboard.theme.OutlineColor
import iiec.core.Ui.OnBoarding.Model.QuizOption
import preview.TextLabel

/**
 * Title and gray subtitle at the top of an onboarding page.
 */
@Composable
fun OnboardingHeader(modifier: Modifier, title: String, subtitle: String) {
    Column(modifier = modifier) {
        TextLabel(title)
        Spacer(Modifier.height(12.dp))
        Text(text = subtitle, color = Color.Gray, fontSize = 16.sp)
        Spacer(Modifier.height(24.dp))
    }
}

/**
 * Single-choice quiz: one radio row per option. Picking one calls onSelect and leaves only its id
 * in params. Nothing is picked when the screen enters composition.
 */
@Composable
fun QuizScreenUi(
    title: String,
    subtitle: String,
    options: List<QuizOption>,
    onSelect: ((QuizOption) -> Unit)?,
    params: HashSet<String>,
) {
    // -1 matches no row index, so every row starts unchecked; remember keeps the choice across
    // recompositions only.
    val selectedIndex = remember { mutableIntStateOf(-1) }
    Column(modifier = Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
        // The header is aligned to the start edge, while the column centres its other children
        // horizontally.
        OnboardingHeader(Modifier.align(Alignment.Start), title, subtitle)
        // weight(1f) gives the list all the height left below the header, and Arrangement.Center
        // centres the rows vertically when they fit; a null onSelect is replaced by
        // OptionAcknowledge.
        LazyColumn(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
            content = QuizOptionList(options, onSelect ?: OptionAcknowledge, params, selectedIndex),
        )
    }
}

/**
 * A quiz option row with a radio button; tapping the row or the button calls onCheckedChange(true).
 */
@Composable
fun QuizRadioItem(
    modifier: Modifier,
    title: String,
    subtitle: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    // The border is drawn at the outer edge, and clickable comes after padding, so it covers only
    // the area inside the 24 dp and 12 dp insets.
    Row(
        modifier =
            modifier
                .border(2.dp, if (checked) AccentColor else OutlineColor, RoundedCornerShape(12.dp))
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = 24.dp, vertical = 12.dp)
                .clickable { onCheckedChange(true) },
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Both the row and the button pass true and never false, so a tap can select an option but
        // never deselect it.
        RadioButton(
            selected = checked,
            onClick = { onCheckedChange(true) },
            colors = RadioButtonDefaults.colors(selectedColor = AccentColor, unselectedColor = Color.Gray),
        )
        // weight(1f) gives the texts the width left beside the radio button, so long titles wrap
        // instead of widening the row.
        Column(modifier = Modifier.weight(1f).padding(start = 16.dp)) {
            Text(text = title, color = if (checked) AccentColor else Color.White, fontSize = 16.sp, fontWeight = FontWeight.Medium)
            // The subtitle is dimmed by alpha: the accent colour at 0.8 when checked, white at 0.7
            // when not.
            Text(
                text = subtitle,
                color = if (checked) AccentColor.copy(alpha = 0.8f) else Color.White.copy(alpha = 0.7f),
                fontSize = 14.sp,
            )
        }
    }
}
