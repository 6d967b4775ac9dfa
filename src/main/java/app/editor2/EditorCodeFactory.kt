package app.editor2

import android.content.Context
import android.view.ViewGroup
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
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
        hasSelection: MutableState<Boolean>,
        purchaseState: State<PurchaseState>,
        showLimitDialog: MutableState<Boolean>,
        shouldApply: State<EditorSettingsData>
    ): AppCodeEditor {
        // EditorViewFactory wires the cursor, hover, language-server and auto-save listeners.
        val editor = EditorViewFactory(editorState, shortCuts, editorState.editorState, viewModel, hasSelection,
            purchaseState, mutableStateOf(false), shouldApply).invoke(viewModel.context)
        setEditor(editor)
        return editor
    }

    /** The top-level createEditor; the last argument is the compiled call's defaults mask. */
    fun createEditor(context: Context, showLineNumbers: Boolean, listener: ShortcutListener, defaults: Int) =
        app.editor2.createEditor(context, showLineNumbers, listener)
}

/** Hands the editor's Ctrl/Alt key combinations to the shortcut tables. */
class ShortcutListener(private val shortCuts: ShortCuts) : (Boolean, Boolean, Boolean, Int) -> Boolean {
    override fun invoke(ctrl: Boolean, shift: Boolean, alt: Boolean, keyCode: Int): Boolean =
        runBlocking { ShortCutEventCoroutine(shortCuts, ctrl, shift, alt, keyCode).run() }
}
