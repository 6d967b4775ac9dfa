/*
 * Handles each user edit by sending the new text to the language server for the current tab. Then,
 * when the purchase is premium and the wordWrap preference is on, it reschedules signature help.
 * Each edit cancels the previously posted SignatureHelpTask and posts a new one, so the request
 * fires only once edits pause.
 */
package app.editor2

import android.util.Log
import androidx.compose.runtime.State
import billing.PurchaseState
import com.welrelio.lsp.langserver.models.DidChangeTextDocumentParams
import kotlin.jvm.internal.Ref
import lsp.EditorStateHolder
import app.editor.settings.EditorSettingsData
import storage.AppStorage

internal class TextChangeHandler(
    private val adapter: EditorStateHolder,
    private val pendingTask: Ref.ObjectRef<Runnable?>,
    private val editor: AppCodeEditor,
    private val settings: State<PurchaseState>,
    private val preferences: State<EditorSettingsData>,
    private val popup: PlainCodeTipWindow
) : (CharSequence, Int, Int) -> Unit {
    override fun invoke(
        text: CharSequence,
        start: Int,
        count: Int
    ) {
        Log.d("LanguageServerAdapter", "onTextChanged: " + text.subSequence(0, minOf(100, text.length)))
        val tab = adapter.currentTab
        if (tab != null) {
            val server = adapter.langServer
            if (server != null) {
                // The whole current text is sent on every edit.
                server.textDocumentDidChange(DidChangeTextDocumentParams(AppStorage.fileUri(tab.filePath), text.toString()))
            }
        }

        if (settings.value.isPremium() && preferences.value.wordWrap.value) {
            // Restart the delayed signature help request on every edit
            val previous: Runnable? = pendingTask.element
            if (previous != null) {
                editor.removeCallbacks(previous)
            }

            val task = SignatureHelpTask(pendingTask, editor, adapter, adapter.currentTab, popup)
            pendingTask.element = task
            // The task runs one second after the last edit that reaches this point.
            editor.postDelayed(task, 1000L)
        }
    }
}
