package com.welrelio.lsp.langserver.models;

/*
 * Asks for the symbols of one document.
 */
public class DocumentSymbolParams {
    TextDocumentIdentifier textDocument;

    public DocumentSymbolParams(TextDocumentIdentifier textDocument) {
        this.textDocument = textDocument;
    }
}
