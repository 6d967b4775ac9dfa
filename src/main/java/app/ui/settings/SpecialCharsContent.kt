/*
 * Lays out the body of the special characters dialog: a hint line above a text field bound to the
 * caller's state. Each edit writes straight into that state. The field's error styling, label and
 * placeholder all read specialError, which the caller owns and recomputes.
 */
package app.ui.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import installer.spacer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults

/**
 * Text content of the special characters dialog
 */
@Composable
fun SpecialCharsContent(
    state: MutableState<String>,
    specialError: MutableState<Boolean>
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The hint asks for space-separated entries, which matches how the dialog joins the stored
        // list with single spaces.
        Text(
            text = " Insert separated by space",
            modifier = Modifier.padding(8.dp, 0.dp, 0.dp, 0.dp)
        )
        spacer(10f, Modifier)
        // Transparent container colors leave only the indicator and text over the dialog
        // background, and setting specialError changes the error look, label and placeholder
        // together.
        TextField(
            value = state.value,
            onValueChange = { state.value = it },
            modifier = Modifier.padding(0.dp).align(Alignment.Start),
            isError = specialError.value,
            label = { SpecialKeysEmptyErrorLambda(specialError).invoke(currentComposer, 0) },
            placeholder = { SpecialKeysHintLambda(specialError).invoke(currentComposer, 0) },
            colors = TextFieldDefaults.colors(
                focusedContainerColor = Color.Transparent,
                unfocusedContainerColor = Color.Transparent
            )
        )
    }
}
