/*
 * Handles a hover at an editor position. When PurchaseState.isPremium() is false, it only sets
 * visible to true. Otherwise it builds a HoverResultHandler for the position, which is either
 * called with null at once or wrapped in HoverResponseHandler and passed to the client's hover
 * request.
 */
package app.editor2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import billing.PurchaseState

import com.welrelio.lsp.langserver.models.Position
import com.welrelio.lsp.langserver.models.TextDocumentIdentifier
import com.welrelio.lsp.langserver.models.TextDocumentPositionParams

import lsp.EditorStateHolder
import lsp.HoverResponseHandler

import storage.AppStorage

import io.github.rosemoe.sora.text.CharPosition

internal class HoverRequestHandler(
    private val lspSession: EditorStateHolder,
    private val hoverState: State<PurchaseState>,
    private val visible: MutableState<Boolean>,
    private val editor: AppCodeEditor,
    private val hoverTooltip: CodeTipWindow,
) : (CharPosition) -> Unit {
    override fun invoke(position: CharPosition) {
        if (!hoverState.value.isPremium()) visible.value = true else run {
            val tab = lspSession.currentTab
            val line = position.line
            val column = position.column
            val responder = HoverResultHandler(
                editor = editor,
                lspSession = lspSession,
                tab = tab,
                position = position,
                hoverTooltip = hoverTooltip
            )
            val caps = lspSession.serverCapabilities
            // Each guard (no hover support in the server capabilities, no open tab, no client)
            // calls responder with null, so the result handler runs on every path instead of the
            // hover being dropped.
            if (caps?.hoverProvider != true) {
                responder.invoke(null)
                return
            }
            // currentTab is read a second time here, and this read is the one checked and sent,
            // while the earlier read went to the result handler.
            val hoverTab = lspSession.currentTab
            if (hoverTab == null) {
                responder.invoke(null)
                return
            }
            val client = lspSession.client
            if (client == null) {
                responder.invoke(null)
                return
            }
            client.hover(
                TextDocumentPositionParams(
                    TextDocumentIdentifier(AppStorage.toDocumentUri(hoverTab.filePath)),
                    Position(line, column)
                ),
                HoverResponseHandler(
                    callback = responder
                )
            )
        }
    }
}
