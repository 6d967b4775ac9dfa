/*
 * Runs after typing pauses to decide whether the cursor is inside a call and, if it is, requests
 * signature help for that call. It scans the text up to the cursor, tracking the open brackets and
 * how many commas each one holds. The comma count of the innermost open parenthesis becomes the
 * active parameter index. Results go through SignatureHelpCallback, which is invoked with null
 * when no server, tab or capability is available.
 */
package app.editor2

import com.welrelio.lsp.langserver.models.Position
import com.welrelio.lsp.langserver.models.TextDocumentIdentifier
import com.welrelio.lsp.langserver.models.TextDocumentPositionParams
import iiec.core.Ui.CodeEditor.Screens.EditorTabState
import kotlin.jvm.internal.Ref
import lsp.EditorStateHolder
import lsp.SignatureHelpResponseHandler
import storage.AppStorage

internal class SignatureHelpTask (
    private val pendingTask: Ref.ObjectRef<Runnable?>,
    private val editor: AppCodeEditor,
private val adapter: EditorStateHolder,
private val tab: EditorTabState?,
private val popup: PlainCodeTipWindow
) : Runnable{
    override fun run() {
        // The holder is cleared first so that TextChangeHandler does not try to remove a task that
        // has already run.
        pendingTask.element = null
        if (!editor.isAttachedToWindow() || adapter.currentTab != tab) {
            return
        }

        val text: CharSequence = editor.getText()
        // The clamp keeps the scan inside the text even if the cursor index lies beyond it.
        val end: Int = editor.getCursor().getLeft().coerceIn(0, text.length)
        val brackets: StringBuilder = StringBuilder()
        val argumentCounts: ArrayList<Int> = ArrayList<Int>()
        var quote: Char = 0.toChar()
        var escaped = false
        var index = 0

        // Track open brackets and their comma counts up to the cursor, skipping strings and # comments
        while (index < end) {
            val ch: Char = text[index]
            ++index
            // Inside a string, a backslash skips the next character, and a matching quote or a
            // newline ends the string.
            if (quote != 0.toChar()) {
                if (escaped) {
                    escaped = false
                } else if (ch == '\\') {
                    escaped = true
                } else if (ch == quote || ch == '\n') {
                    quote = 0.toChar()
                }
            } else {
                when (ch) {
                    '"', '\'' -> quote = ch
                    '#' -> while (index < end && text[index] != '\n') {
                        ++index
                    }

                    ',' -> if (argumentCounts.isNotEmpty()) {
                        val last = argumentCounts.size - 1
                        argumentCounts[last] = argumentCounts[last] + 1
                    }

                    '(', '[', '{' -> {
                        brackets.append(ch)
                        argumentCounts.add(0)
                    }

                    ')', ']', '}' -> if (brackets.isNotEmpty()) {
                        brackets.setLength(brackets.length - 1)
                        argumentCounts.removeAt(argumentCounts.size - 1)
                    }
                }
            }
        }

        var argumentIndex: Int? = null
        var position = brackets.length - 1
        // Searches from the innermost bracket outward. For example, in f(a, [b the innermost [ is
        // skipped and f's single comma gives index 1.
        while (position > -1) {
            if (brackets[position] == '(') {
                argumentIndex = argumentCounts[position]
                break
            }
            position--
        }

        // No open parenthesis before the cursor means the cursor is not inside a call.
        if (argumentIndex == null) {
            popup.dismiss()
            return
        }

        val line: Int = editor.getCursor().getLeftLine()
        val column: Int = editor.getCursor().getLeftColumn()
        val callback: SignatureHelpCallback = SignatureHelpCallback(
            editor,
            adapter,
            tab,
            line,
            column,
            popup,
            argumentIndex
        )
        if (adapter.serverCapabilities?.getSignatureHelpProvider() == null) {
            callback.invoke(null)
            return
        }

        val currentTab = adapter.currentTab
        if (currentTab == null) {
            callback.invoke(null)
            return
        }

        val server = adapter.langServer
        if (server == null) {
            callback.invoke(null)
            return
        }

        server.signatureHelp(
            TextDocumentPositionParams(
                TextDocumentIdentifier(AppStorage.fileUri(currentTab.filePath)),
                Position(line, column)
            ),
            SignatureHelpResponseHandler(callback)
        )
    }
}
