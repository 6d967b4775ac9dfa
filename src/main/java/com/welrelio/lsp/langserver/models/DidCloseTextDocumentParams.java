package com.welrelio.lsp.langserver.models;

/*
 * Tells the server a document was closed.
 */
public class DidCloseTextDocumentParams {
    TextDocumentIdentifier textDocument;

    public DidCloseTextDocumentParams(String uri) {
        this.textDocument = new TextDocumentIdentifier(uri);
    }
}
