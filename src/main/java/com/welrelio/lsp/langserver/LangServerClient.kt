/*
 * Wraps a language server process with typed LSP calls: requests go through the inherited request
 * helper with a method name, parameters and a reply listener, while notifications go through
 * notify and return nothing. Completion is handled differently: each new completion call first
 * cancels every id still recorded in undoneCompletionRequestsId, then records the new id, so only
 * the latest completion stays tracked. Under LSP the server expects initialize, then initialized,
 * before document notifications.
 */
package com.welrelio.lsp.langserver

import com.welrelio.lsp.langserver.base.AbstractLangServerClient
import com.welrelio.lsp.langserver.base.LangServerRequest
import com.welrelio.lsp.langserver.base.NewJsonRpcClient
import com.welrelio.lsp.langserver.base.SomethingArrayListener
import com.welrelio.lsp.langserver.base.SomethingListener
import com.welrelio.lsp.langserver.models.CancelParams
import com.welrelio.lsp.langserver.models.CodeActionParams
import com.welrelio.lsp.langserver.models.CompletionList
import com.welrelio.lsp.langserver.models.CompletionParams
import com.welrelio.lsp.langserver.models.DidChangeTextDocumentParams
import com.welrelio.lsp.langserver.models.DidChangeWorkspaceFoldersParams
import com.welrelio.lsp.langserver.models.DidCloseTextDocumentParams
import com.welrelio.lsp.langserver.models.DidOpenTextDocumentParams
import com.welrelio.lsp.langserver.models.DocumentSymbolParams
import com.welrelio.lsp.langserver.models.EclipseCodeAction
import com.welrelio.lsp.langserver.models.Hover
import com.welrelio.lsp.langserver.models.InitializeParams
import com.welrelio.lsp.langserver.models.InitializeResult
import com.welrelio.lsp.langserver.models.SignatureHelp
import com.welrelio.lsp.langserver.models.SymbolInformation
import com.welrelio.lsp.langserver.models.TextDocumentPositionParams

/**
 * Open so subclasses can add further LSP methods on the same request and notify helpers.
 */
open class LangServerClient(process: Process, listener: NewJsonRpcClient.Listener) :
    AbstractLangServerClient(process, listener) {


    /**
     * Calls removeFromResultListeners for the id before sending $/cancelRequest, which carries the
     * same id in CancelParams.
     */
    fun cancelRequest(id: String) {
        removeFromResultListeners(id)
        notify("\$/cancelRequest", CancelParams(id))
    }

    /**
     * Uses an array listener because the reply is a list of EclipseCodeAction items.
     */
    fun codeAction(
        params: CodeActionParams,
        listener: SomethingArrayListener<EclipseCodeAction>
    ): LangServerRequest = request("textDocument/codeAction", params, listener)

    /**
     * Synchronizing on the id collection keeps two concurrent completion calls from interleaving
     * their cancel-and-record steps and guards the iterator against concurrent modification.
     * Returns null when request returns null, and then no id is recorded.
     */
    fun completionRequest(
        params: CompletionParams,
        listener: SomethingListener<CompletionList>
    ): LangServerRequest? = synchronized(undoneCompletionRequestsId) {
        // Iterator.remove drops each id right after it is cancelled, so the collection is empty
        // before the new request goes out; e.g. pending ids 5 and 6 produce two cancel
        // notifications and an empty queue.
        with(undoneCompletionRequestsId.iterator()) {
            while (hasNext()) {
                // cancel request to the server
                cancelRequest(next())
                // remove request ids from the queue
                remove()
            }
        }
        // send new completion request
        request("textDocument/completion", params, listener)?.apply {
            // A request without an id could not be cancelled later, so it is not tracked.
            if (id != null)
            // save the new ID of the request which must be completed
                undoneCompletionRequestsId.add(id)
        }
    }

    /**
     * Like codeAction, the reply is a list, here of SymbolInformation.
     */
    fun documentSymbol(
        params: DocumentSymbolParams,
        listener: SomethingArrayListener<SymbolInformation>
    ): LangServerRequest = request("textDocument/documentSymbol", params, listener)

    /**
     * Sent as a plain request; earlier hovers are not cancelled, unlike completion.
     */
    fun hover(params: TextDocumentPositionParams, listener: SomethingListener<Hover>): LangServerRequest? =
        request("textDocument/hover", params, listener)

    /**
     * Under LSP this must be the first request; follow its reply with initialized().
     */
    fun initialize(
        params: InitializeParams,
        listener: SomethingListener<InitializeResult>
    ): LangServerRequest? = request("initialize", params, listener)

    fun initialized() {
        // The initialized notification has no payload under LSP, so a bare Any() is passed as
        // params.
        notify("initialized", Any())
    }

    fun signatureHelp(
        params: TextDocumentPositionParams,
        listener: SomethingListener<SignatureHelp>
    ): LangServerRequest? = request("textDocument/signatureHelp", params, listener)

    /**
     * Notifications get no reply, so no listener or request handle is involved.
     */
    fun textDocumentDidChange(params: DidChangeTextDocumentParams) {
        notify("textDocument/didChange", params)
    }

    fun textDocumentDidClose(params: DidCloseTextDocumentParams) {
        notify("textDocument/didClose", params)
    }

    /**
     * Under LSP a document is opened with didOpen before didChange or didClose refer to it.
     */
    fun textDocumentDidOpen(params: DidOpenTextDocumentParams) {
        notify("textDocument/didOpen", params)
    }

    /**
     * Reports workspace folder additions and removals to the server.
     */
    fun workspaceDidChangeWorkspaceFolders(params: DidChangeWorkspaceFoldersParams) {
        notify("workspace/didChangeWorkspaceFolders", params)
    }
}
