/*
 * Builds the didChange payload for a URI with one content change holding the given text.
 */
package com.welrelio.lsp.langserver.models;

/*
 * Sends the whole new text of a document.
 */
public class DidChangeTextDocumentParams {
    VersionedTextDocumentIdentifier textDocument;
    TextDocumentContentChangeEvent[] contentChanges;

    public DidChangeTextDocumentParams(String uri, String text) {
        this.textDocument = new VersionedTextDocumentIdentifier(uri);
        this.contentChanges = new TextDocumentContentChangeEvent[] {new TextDocumentContentChangeEvent(text)};
    }
}
