package app.ui.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.f
import androidx.compose.foundation.layout.l
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import X.T3_2
import X.b4_2

/**
 * Text content of the special characters dialog
 */
@Composable
fun SpecialCharsContent(
    state: MutableState<String>,
    specialError: MutableState<Boolean>
) {
    // Fields stack from the top-left, so the hint text and the input stay aligned at the start
    // edge.
    Column(
        modifier = Modifier.f(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = " Insert separated by space",
            modifier = Modifier.l(8.dp, 0.dp, 0.dp, 0.dp)
        )
        SpacerHelper(size = 10, Modifier)
        // Every keystroke is written straight into state, and the single specialError flag drives
        // isError, the label and the placeholder together.
        b4_2.b(
            value = state.value,
            onValueChange = { state.value = it },
            modifier = Modifier.padding(0.dp).align(Alignment.Start),
            isError = specialError.value,
            label = { walkBoundedWalkLambda(specialError) },
            placeholder = { uniqueIdLambda(specialError) },
            colors = T3_2.c(
                focusedContainerColor = Color.Transparent,
                unfocusedContainerColor = Color.Transparent
            )
        )
    }
}
