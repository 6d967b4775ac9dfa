/*
 * Renders a signature help result as a popup tip and highlights the active parameter when run on
 * the editor. It first drops the result if the tab changed or if the cursor has left the line and
 * column where the request was made. A null or empty result, or a blank label, dismisses the popup
 * instead.
 */
package app.editor2

import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.welrelio.lsp.langserver.models.SignatureHelp
import iiec.core.Ui.CodeEditor.Screens.EditorTabState
import io.github.rosemoe.sora.widget.component.EditorAutoCompletion
import lsp.EditorStateHolder

internal class SignatureDisplayTask(
    private val adapter: EditorStateHolder,
    private val tab: EditorTabState?,
    private val editor: AppCodeEditor,
    private val line: Int,
    private val column: Int,
    private val popup: PlainCodeTipWindow, private val help: SignatureHelp?, private val parameterIndex: Int
) : Runnable {

    override fun run() {
        if (adapter.currentTab != tab) {
            return
        }
        if (editor.getCursor().getLeftLine() != line) {
            return
        }
        if (editor.getCursor().getLeftColumn() != column) {
            return
        }

        var range: Pair<Int, Int>? = null
        var builder: SpannableStringBuilder? = null
        if (help != null) {
            val signatures = help.signatures
            if (signatures != null) {
                val list = signatures.filterNotNull()
                if (!list.isEmpty()) {
                    // A null activeSignature is read as 0, and an out-of-range index falls back to
                    // the first signature. For example, activeSignature 3 with two signatures
                    // shows the first one.
                    val signature = list.getOrNull(help.activeSignature ?: 0) ?: list.first()
                    val label: String? = signature.label
                    if (label != null && !label.isBlank()) {
                        val text = SpannableStringBuilder(label)
                        builder = text
                        val parameters = signature.parameters
                        if (parameters != null) {
                            val parameter = parameters.getOrNull(parameterIndex)
                            // A parameter label is either a [start, end] offset pair into the
                            // signature label or a substring of that label.
                            val parameterLabel: JsonElement? = parameter?.label
                            if (parameterLabel != null) {
                                // asInt and asString throw on unexpected JSON types, which is why
                                // this block is wrapped in a catch.
                                try {
                                    if (parameterLabel.isJsonArray) {
                                        val bounds: JsonArray = parameterLabel.asJsonArray
                                        if (bounds.size() >= 2) {
                                            val start: Int = bounds.get(0).asInt
                                            val end: Int = bounds.get(1).asInt
                                            // The offsets must lie inside the label with start
                                            // before end. For example, [4, 9] on a 20-character
                                            // label highlights characters 4 to 8.
                                            if (start >= 0 && start < end && end <= label.length) {
                                                range = Pair(start, end)
                                            }
                                        }
                                    } else if (parameterLabel.isJsonPrimitive) {
                                        val name: String? = parameterLabel.asString
                                        if (name != null && !name.isBlank()) {
                                            // Only the first occurrence is highlighted, so if the
                                            // name also appears earlier in the label, that earlier
                                            // spot is the one marked.
                                            val start: Int = label.indexOf(name)
                                            if (start >= 0) {
                                                range = Pair(start, start + name.length)
                                            }
                                        }
                                    }
                                } catch (e: Exception) {
                                    // A malformed parameter label is left unhighlighted
                                }
                            }
                        }

                        if (range != null) {
                            // The highlighted range is styled and underlined in the label text
                            // shown in the popup.
                            text.setSpan(StyleSpan(1), range.first, range.second, 33)
                            text.setSpan(UnderlineSpan(), range.first, range.second, 33)
                        }
                    }
                }
            }
        }

        if (builder == null) {
            popup.dismiss()
        } else if (popup.editor.getComponent(EditorAutoCompletion::class.java).isShowing()) {
            popup.dismiss()
        } else {
            popup.showAt(builder, line, column)
        }
    }
}
