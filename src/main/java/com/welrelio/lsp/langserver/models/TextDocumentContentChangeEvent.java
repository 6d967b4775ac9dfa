/*
 * Text change for a document, optionally limited to a range.
 */
package com.welrelio.lsp.langserver.models;

class TextDocumentContentChangeEvent {
    String text;
    Range range;
    Integer rangeLength;

    public TextDocumentContentChangeEvent(String text) {
        this.text = text;
    }
}
