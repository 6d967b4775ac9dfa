/*
 * Builds and wires a new editor view for Compose. It publishes the view in editorState, attaches
 * the selection, hover, edit and content listeners, and returns it. Hover requests go to
 * HoverRequestHandler with a CodeTipWindow, while edits go to TextChangeHandler with a separate
 * PlainCodeTipWindow used for signature help. The pendingTask holder created here is shared by
 * TextChangeHandler and the SignatureHelpTask objects it posts, so each editor has at most one
 * delayed signature request queued.
 */
package app.editor2

import android.content.Context
import android.view.ViewGroup
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import billing.PurchaseState
import iiec.core.Ui.Editor.Shortcuts.ShortCuts
import io.github.rosemoe.sora.text.CharPosition
import kotlin.jvm.internal.Ref
import lsp.EditorStateHolder
import app.editor.main.EditorCallbackLambda
import app.editor.settings.EditorSettingsData
import app.viewmodel.MainViewModel

internal class EditorViewFactory(
    private val adapter: EditorStateHolder,
    private val shortCuts: ShortCuts,
    private val editorState: MutableState<AppCodeEditor?>,
    private val viewModel: MainViewModel,
    private val hasSelection: MutableState<Boolean>,
    private val settings: State<PurchaseState>,
    private val hoverState: MutableState<Boolean>,
    private val preferences: State<EditorSettingsData>
) : (Context) -> AppCodeEditor {
    override fun invoke(context: Context): AppCodeEditor {
        val editor = EditorFactory.createEditor(context, false, ShortcutListener(shortCuts), 20)
        editor.setLayoutParams(
            ViewGroup.LayoutParams(-1, -1)
        )

        // Compose state update
        editorState.value = editor

        // Editor setup
        editor.selectionListener = CursorPositionListener(viewModel, hasSelection)

        val hoverTipWindow = CodeTipWindow(editor)
        val popup = PlainCodeTipWindow(editor)

        // Starts empty and holds whichever signature help task is currently posted.
        val pendingTask: Ref.ObjectRef<Runnable?> = Ref.ObjectRef<Runnable?>()
        editor.setHoverActionVisible(true)


        editor.onHoverActionListener = (
            HoverRequestHandler(
                adapter,
                settings,
                hoverState,
                editor,
                hoverTipWindow
            )
        )

        editor.onUserEdit = (TextChangeHandler(
                adapter = adapter,
                pendingTask = pendingTask,
                editor = editor,
                settings = settings,
                preferences = preferences,
                popup = popup
            )
        )

        editor.afterTextContentListener = EditorCallbackLambda(viewModel, 1)
        return editor
    }

}
