package com.welrelio.lsp.langserver.models;

/*
 * Tells the server a Python document was opened with the given text.
 */
public class DidOpenTextDocumentParams {
    TextDocumentItem textDocument;

    public DidOpenTextDocumentParams(String uri, String text) {
        this.textDocument = new TextDocumentItem();
        this.textDocument.uri = uri;
        this.textDocument.text = text;
    }

    static class TextDocumentItem {
        String uri;
        String languageId = "python";
        int version = 0;
        String text;
    }
}
