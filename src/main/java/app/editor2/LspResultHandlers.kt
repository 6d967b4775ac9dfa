package app.editor2

import com.google.gson.JsonElement
import com.welrelio.lsp.langserver.models.Hover
import com.welrelio.lsp.langserver.models.SignatureHelp
import iiec.core.Ui.CodeEditor.Screens.EditorTabState
import io.github.rosemoe.sora.text.CharPosition
import lsp.EditorStateHolder

/**
 * Takes a hover answer (null when there is none) to the editor's thread, where CursorHoverTask
 * shows its text if the tab and cursor are still where the request was made.
 */
internal class HoverResultHandler(
    private val editor: AppCodeEditor,
    private val lspSession: EditorStateHolder,
    private val tab: EditorTabState?,
    private val position: CharPosition,
    private val hoverTooltip: CodeTipWindow,
) : (Hover?) -> Unit {
    override fun invoke(hover: Hover?) {
        editor.post(CursorHoverTask(lspSession, tab, editor, position, hoverTooltip, hover?.contents?.let(::hoverText) ?: ""))
    }

    /** A plain string, a {kind|language, value} object, or an array of either. */
    private fun hoverText(contents: JsonElement): String = when {
        contents.isJsonArray -> contents.asJsonArray.joinToString("\n\n") { hoverText(it) }
        contents.isJsonObject -> contents.asJsonObject.get("value")?.asString ?: ""
        contents.isJsonPrimitive -> contents.asString
        else -> ""
    }
}

/** Takes a signature help answer to the editor's thread for SignatureDisplayTask. */
internal class SignatureHelpCallback(
    private val editor: AppCodeEditor,
    private val adapter: EditorStateHolder,
    private val tab: EditorTabState?,
    private val line: Int,
    private val column: Int,
    private val popup: PlainCodeTipWindow,
    private val argumentIndex: Int,
) : (SignatureHelp?) -> Unit {
    override fun invoke(help: SignatureHelp?) {
        editor.post(SignatureDisplayTask(adapter, tab, editor, line, column, popup, help, argumentIndex))
    }
}
