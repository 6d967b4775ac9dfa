package app.editor2

import androidx.compose.foundation.clickable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import editor.findreplace.FindReplaceState.FindReplaceEvent
import editor.theme.ColorScheme
import iiec.core.Ui.Editor.Shortcuts.ShortCutEvent

/** The packed colour value. */
fun Color.toULong(): ULong = value

/** A press that runs onClick. */
fun Modifier.deepPressEffect(onClick: () -> Unit): Modifier = clickable(onClick = onClick)

/** The font of the editor's dialogs. */
val appFontFamily: FontFamily = FontFamily.Default

/** The id of the syntax colour scheme held by the state. */
val MutableState<ColorScheme>.styleId: Int get() = value.id

typealias GotoEvent = FindReplaceEvent.GotoLine

/**
 * Puts the caret at the start of the 1-based line and focuses the editor; onFailed runs when the
 * jump throws.
 */
fun gotoLine(editor: AppCodeEditor?, line: Int, onFailed: () -> Unit) {
    try {
        GotoLineFocusCoroutine(FindReplaceEvent.GotoLine(line), androidx.compose.runtime.mutableStateOf(editor)).run()
    } catch (e: Exception) {
        onFailed()
    }
}

// Shortcut events the editor composable tells apart; none of the shortcut tables emits them.
abstract class Save_Shortcuts : ShortCutEvent
abstract class CompanionShortCuts : ShortCutEvent
abstract class FIND_REPLACE_SHORTCUT : ShortCutEvent
abstract class Move_Left_Shortcuts : ShortCutEvent
abstract class Move_Right_Shortcuts : ShortCutEvent
abstract class MultiLine_Shortcuts : ShortCutEvent
abstract class Reset_Shortcuts : ShortCutEvent
