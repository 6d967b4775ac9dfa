/*
 * Builds the keybinding capture form: a title, a read-only text field that records pressed keys,
 * and a row of three modifier toggles. Key presses go through KeyCaptureHandler into keyCodeState,
 * and each toggle writes its own Boolean state through a matching handler. The caller owns all
 * five states and reads them after the user acts; this composable only displays and changes them.
 */
package app.ui.shortcuts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import installer.spacer as SpacerHelper

@Composable
fun ShortCutsDialogBody(
    shortcutField: MutableState<TextFieldValue>,
    keyCodeState: MutableState<Int>,
    ctrlState: MutableState<Boolean>,
    shiftState: MutableState<Boolean>,
    altState: MutableState<Boolean>
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        TitleText("Press the new keybinding \n (must contain Ctrl or Alt)")

        SpacerHelper(8f, Modifier)

        // Typing is discarded by IgnoreTextChange, so the field shows only what the caller puts in
        // shortcutField. The key handler consumes every event and stores the native code on key
        // down.
        TextField(
            value = shortcutField.value,
            onValueChange = IgnoreTextChange,
            modifier = Modifier
                .padding(0.dp)
                .align(Alignment.Start)
                .onKeyEvent(remember { KeyCaptureHandler(keyCodeState) }),
            colors = TextFieldDefaults.colors(
                focusedContainerColor = Color.Transparent,
                unfocusedContainerColor = Color.Transparent
            )
        )

        Spacer(modifier = Modifier.height(8.dp))

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            // Each handler is remembered without keys, so it stays bound to the state object from
            // the first composition. The checked value is read fresh on every recomposition.
            ShortcutChoice(
                null,
                ctrlState.value,
                "Ctrl",
                remember { CtrlToggleHandler(ctrlState) }
            )

            ShortcutChoice(
                null,
                shiftState.value,
                "Shift",
                remember { ShiftToggleHandler(shiftState) }
            )

            ShortcutChoice(
                null,
                altState.value,
                "Alt",
                remember { AltToggleHandler(altState) }
            )
        }
    }
}
