/*
 * Lists the shortcuts from LocalShortCuts as settings rows and opens an edit dialog for the chosen
 * one. Clicking a row calls ShortcutSelectHandler with that shortcut and the shared shortCutState.
 * The dialog shows while the state's recording flag is true, which a LaunchedEffect copies into
 * isShow, and only if a shortcut is set. The dialog seeds its Ctrl, Shift, Alt and key-code states
 * from the shortcut and builds a label from them. It hands these states to ShortCutsDialogBody for
 * editing and to ShortCutsDialogContent for the buttons, and DismissHandler closes it.
 */
package app.ui.shortcuts

import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

import locals.LocalShortCuts

import iiec.core.Ui.Editor.Shortcuts.BaseShortCut
import iiec.core.Ui.Editor.Shortcuts.toReadableKeyCode

import app.ui.settings.SettingsLayout
import app.ui.settings.SettingsTextSubItem

@Composable
fun ShortcutsBox(modifier: Modifier) {
    val shortCuts = LocalShortCuts.current

    // If the shortcuts flow is null, a remembered empty list is used instead, so the layout shows
    // no rows. Otherwise the list is empty until the flow emits.
    val shortcuts by shortCuts.shortcuts?.collectAsState(emptyList()) ?: remember {
        mutableStateOf(emptyList())
    }

    // Starts with no shortcut and recording off. ShortCutState.equals always returns false, so
    // assigning a new instance always triggers recomposition.
    val shortCutState = remember { mutableStateOf(ShortCutState<BaseShortCut>()) }

    val coroutineScope = rememberCoroutineScope()

    val isShow = remember { mutableStateOf(false) }

    // Keyed on the recording flag, so isShow catches up after the composition in which the flag
    // changed.
    LaunchedEffect(shortCutState.value.recordingState.value) {
        isShow.value = shortCutState.value.recordingState.value
    }

    if (isShow.value) {
        val shortCut = shortCutState.value.shortCut

        // Remembered only while the dialog stays in composition, so each opening gets a fresh
        // handler bound to the shared state holder.
        val onDismiss = remember { DismissHandler(shortCutState) }

        if (shortCut != null) {
            val dialogShortCuts = LocalShortCuts.current

            val shortCutList = dialogShortCuts.shortcuts?.collectAsState(emptyList()) ?: remember {
                mutableStateOf(
                    emptyList()
                )
            }

            val dialogCoroutineScope = rememberCoroutineScope()

            // These states are seeded from the shortcut only when the dialog enters composition.
            // Edits change these states, not shortCut.
            val isCtrlPressed = remember { mutableStateOf(shortCut.ctrl) }
            val isShiftPressed = remember { mutableStateOf(shortCut.shift) }
            val isAltPressed = remember { mutableStateOf(shortCut.alt) }
            val context = LocalContext.current
            val name = remember(shortCut) { shortCut.getName(context) }
            val currentKeyCode = remember { mutableStateOf(shortCut.keyCode) }

            // Recomputed only when the key code changes.
            val readableKeyCode = remember(currentKeyCode.value) {
                mutableStateOf(currentKeyCode.value.toReadableKeyCode())
            }

            val displayShortCutLabel = remember(
                isShiftPressed.value,
                isAltPressed.value,
                isCtrlPressed.value,
                currentKeyCode.value
            ) {
                // Without Ctrl or Alt the label is "None set", even when Shift and a key are set.
                // With Ctrl and Shift plus a key, the label is "Ctrl + Shift + " followed by the
                // key's readable form.
                if (!isAltPressed.value && !isCtrlPressed.value)
                    return@remember "None set"

                val stringBuilder = StringBuilder()

                if (isCtrlPressed.value)
                    stringBuilder.append("${"Ctrl"} + ")
                if (isShiftPressed.value)
                    stringBuilder.append("${"Shift"} + ")
                if (isAltPressed.value)
                    stringBuilder.append("${"Alt"} + ")

                // -20000000 marks a key code that has not been set
                if (currentKeyCode.value != -20000000) {
                    stringBuilder.append(readableKeyCode.value)
                }

                stringBuilder.toString()
            }

            // Rebuilt whenever the label changes, with the cursor placed after the last character.
            val shortCutTextField =
                remember(displayShortCutLabel) {
                    mutableStateOf(
                        TextFieldValue(
                            displayShortCutLabel,
                            TextRange(displayShortCutLabel.length)
                        )
                    )
                }

            // Tapping outside the dialog and the confirm content both close it through the same
            // handler. The label reaches the confirm content inside a mutable reference object
            // that holds its current value.
            AlertDialog(onDismissRequest = { onDismiss() },
                confirmButton = {
                    ShortCutsDialogContent(
                        dialogCoroutineScope,
                        onDismiss,
                        dialogShortCuts,
                        kotlin.jvm.internal.Ref.ObjectRef<String>().apply { element = displayShortCutLabel },
                        shortCut,
                        currentKeyCode
                    )
                },
                title = { TitleText(name) },
                text = {
                    ShortCutsDialogBody(
                        shortCutTextField,
                        currentKeyCode,
                        isCtrlPressed,
                        isShiftPressed,
                        isAltPressed
                    )
                })
        }
    }

    // Each row shows the shortcut's name and its readable keys. The click handler is remembered
    // per shortcut, so it is rebuilt only when that shortcut changes.
    SettingsLayout(
        modifier = modifier, title = "Shortcuts", items = shortcuts.map { shortcut: BaseShortCut ->
            SettingsTextSubItem(
                shortcut.getName(LocalContext.current),
                shortcut.readableShortCutKeys,
                onClick = remember(shortcut) { ShortcutSelectHandler(shortcut, shortCutState) }
            )
        }
    )
}
