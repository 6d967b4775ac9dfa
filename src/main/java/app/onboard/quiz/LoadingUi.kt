/*
 * Shows a spinner, a label and the current step's text while working through LoadingStep entries
 * one at a time, then calls onFinished. A remembered index keys a LaunchedEffect. Each run waits
 * out the step's time unless the step is already done, marks it done and bumps the index. That
 * change restarts the effect for the next step, and it calls onFinished once the index passes the
 * end.
 */
package app.onboard.quiz

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import common.VerticalSpacer
import preview.TextLabel
import iiec.core.Ui.OnBoarding.Model.LoadingStep
import kotlinx.coroutines.delay

@Composable
fun LoadingUi(
    modifier: Modifier = Modifier,
    list: List<LoadingStep>,
    label: String,
    onFinished: () -> Unit
) {
    // Uses remember, not rememberSaveable, so the index survives recomposition but not recreation
    // of the screen.
    val state = remember { mutableStateOf(0) }
    // Past the last index this is null, and the text falls back to "Loading...".
    val currentStep = list.getOrNull(state.value)
    LaunchedEffect(state.value) {
        val step = list.getOrNull(state.value)

        // If step is null then all steps finished
        if (step == null) {
            // With an empty list, this fires on the very first run.
            onFinished()
            return@LaunchedEffect
        }

        // If this step is not done yet, wait for it
        if (!step.isDone) {
            // The time value is passed to delay, so it counts milliseconds. If the effect is
            // cancelled during the wait, the step is not marked done.
            delay(list[state.value].time.toLong())
            // This mutates the shared LoadingStep, so steps already marked done are later passed
            // over without waiting.
            step.isDone = true
        }
        // Move to next step
        state.value = state.value + 1
    }


    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CircularProgressIndicator(
            modifier = Modifier.size(64.dp),
            strokeWidth = 3.dp,
            color = Color.White,
            trackColor = Color.White.copy(alpha = 0.3f)
        )
        VerticalSpacer(24, Modifier)
        TextLabel(label)
        VerticalSpacer(12, Modifier)
        Text(
            text = currentStep?.text ?: "Loading...",
            color = Color.Gray,
            fontSize = 16.sp
        )
    }
}
