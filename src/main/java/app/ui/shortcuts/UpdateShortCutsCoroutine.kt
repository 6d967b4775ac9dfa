/*
 * Builds a shortcut of the same runtime class as cut from keyName's text, stores it in cuts, then
 * closes the dialog.
 */
package app.ui.shortcuts

import android.util.Log
import androidx.compose.runtime.MutableState
import iiec.core.Ui.Editor.Shortcuts.BaseShortCut
import iiec.core.Ui.Editor.Shortcuts.ShortCuts
import iiec.core.Ui.Editor.Shortcuts.toBaseShortCut
import kotlin.jvm.internal.Ref

suspend fun UpdateShortCutsCoroutine(
    onDismiss: () -> Unit,
    cuts: ShortCuts,
    keyName: Ref.ObjectRef<String>,
    cut: BaseShortCut,
    state: MutableState<Int>
) {
    // sentinel key code: close without saving
    if (state.value == -20000000) {
        onDismiss()
        return
    }

    // Any Exception from the conversion or the update is logged and swallowed, so the dialog still
    // closes after a failed attempt.
    try {
        val newCut: BaseShortCut = keyName.element.toBaseShortCut(cut.javaClass)
        cuts.UpdateShortCuts(newCut)
    } catch (e: Exception) {
        Log.e("ShortCutsDialog", "UpdateShortCuts failed: ${e.message}")
        e.printStackTrace()
    }

    onDismiss()
}
