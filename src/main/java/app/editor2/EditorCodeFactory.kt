package app.editor2

import android.content.Context
import android.view.ViewGroup
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.editor.settings.EditorSettingsData
import app.viewmodel.MainViewModel
import billing.PurchaseState
import editor.theme.ColorScheme
import editorstate.EditorStateHolder
import iiec.core.Ui.Editor.Shortcuts.ShortCuts
import io.github.rosemoe.sora.widget.schemes.EditorColorScheme
import kotlinx.coroutines.runBlocking

/**
 * Builds the editor view of the editor composable and its syntax colours.
 */
object EditorFactory {
    fun applyColorScheme(scheme: MutableState<ColorScheme>, context: Context): EditorColorScheme =
        scheme.value.applyColorScheme(context)

    /**
     * A Python editor with the current settings: hardware-key combinations go to the shortcut
     * tables, the view is published to the editor state holder and to setEditor.
     */
    fun createCodeEditor(
        editorState: EditorStateHolder,
        shortCuts: ShortCuts,
        getEditor: () -> AppCodeEditor?,
        setEditor: (AppCodeEditor?) -> Unit,
        viewModel: MainViewModel,
        isKeyboardShown: MutableState<Boolean>,
        purchaseState: PurchaseState,
        showLimitDialog: MutableState<Boolean>,
        shouldApply: State<EditorSettingsData>
    ): AppCodeEditor {
        val editor = createEditor(viewModel.context, shouldApply.value.lineNumbers.value, { ctrl, shift, alt, keyCode ->
            runBlocking { ShortCutEventCoroutine(shortCuts, ctrl, alt, shift, keyCode).run() }
        })
        editor.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        editorState.editorState.value = editor
        setEditor(editor)
        return editor
    }
}
