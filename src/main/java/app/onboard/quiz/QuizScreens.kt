/*
 * Draws a multiple-choice onboarding screen, with a header above a lazy column of bordered
 * checkbox rows. quizMultipleScreen owns the selected-index state and hands it, with the caller's
 * id set, to a QuizOptionItem for each row, which draws through quizCheckItem.
 */
package app.onboard.quiz

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.onboard.theme.AccentColor
import app.onboard.theme.OutlineColor
import iiec.core.Ui.OnBoarding.Model.QuizOption

@Composable
fun quizCheckItem(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    val activeColor = AccentColor
    // The border is drawn before the padding, so it traces the outer edge; clickable comes after
    // the padding, so only the inner area reacts, and it passes the negated checked value.
    Row(
        modifier =
            modifier
                .border(2.dp, if (checked) activeColor else OutlineColor, RoundedCornerShape(12.dp))
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = 24.dp, vertical = 12.dp)
                .clickable { onCheckedChange(!checked) },
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The checkbox forwards its own new value to the same callback, so a tap on it and a tap
        // on the row reach one handler.
        Checkbox(
            checked = checked,
            onCheckedChange = onCheckedChange,
            modifier = Modifier.size(18.dp),
            colors = CheckboxDefaults.colors(checkedColor = activeColor, uncheckedColor = Color.Gray),
        )

        // Weight makes the text column take the width left after the 18dp checkbox and 8dp
        // spacing.
        Column(modifier = Modifier.weight(1f).padding(start = 16.dp)) {
            Text(
                text = title,
                color = if (checked) activeColor else Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
            )
            Text(
                text = subtitle,
                color =
                    if (checked) {
                        // Checked subtitles use the accent at 0.8 alpha and unchecked ones white
                        // at 0.7, keeping them dimmer than the title.
                        activeColor.copy(alpha = 0.8f)
                    } else {
                        Color.White.copy(alpha = 0.7f)
                    },
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
            )
        }
    }
}

/**
 * selectedIds is filled in place as rows toggle, so the caller reads the chosen ids from the set
 * it passed; the index state is remembered without keys and lasts while this composable stays
 * composed.
 */
@Composable
fun quizMultipleScreen(
    title: String,
    subtitle: String,
    options: List<QuizOption>,
    selectedIds: HashSet<String>,
) {
    // Indices of the checked options.
    val selectionState = remember { mutableStateOf<Set<Int>>(emptySet()) }

    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The header is pinned to the start edge while the other children stay centred.
        OnboardingHeader(Modifier.align(Alignment.Start), title, subtitle)
        LazyColumn(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
        ) {
            items(
                count = options.size,
                contentType = OptionIndexKey(options),
            ) { index -> QuizOptionItem(options, selectedIds, options, selectionState)(this, index) }
        }
    }
}
