package editorstate

import android.app.Activity
import androidx.compose.runtime.mutableStateOf
import app.editor2.AppCodeEditor
import com.welrelio.lsp.langserver.models.Diagnostic
import iiec.core.Ui.CodeEditor.Screens.EditorTabState
import java.lang.ref.WeakReference

/**
 * Process-wide editor state: the attached activity, the editor view, the tab loaded into it and
 * the diagnostics published for that tab.
 */
object EditorStateHolder {
    private var activity: WeakReference<Activity>? = null
    val editorState = mutableStateOf<AppCodeEditor?>(null)
    val activeTabState = mutableStateOf<EditorTabState?>(null)
    val diagnosticsState = mutableStateOf<Array<Diagnostic>?>(null)

    fun attach(activity: Activity) {
        this.activity = WeakReference(activity)
    }

    fun diagnostics(): Array<Diagnostic>? = diagnosticsState.value

    fun onTabLoaded(tab: EditorTabState) {
        activeTabState.value = tab
    }
}
