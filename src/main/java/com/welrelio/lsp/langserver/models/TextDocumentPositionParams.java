/*
 * Pairs a document with a position. The tab constructor reads the tab's URI and current position
 * once, so later cursor moves do not change it.
 */
package com.welrelio.lsp.langserver.models;

import com.welrelio.lsp.langserver.TabFragment;

public class TextDocumentPositionParams {
    TextDocumentIdentifier textDocument;
    Position position;

    public TextDocumentPositionParams(TextDocumentIdentifier textDocument, Position position) {
        this.textDocument = textDocument;
        this.position = position;
    }

    public TextDocumentPositionParams(TabFragment tabFragment) {
        this.textDocument = new TextDocumentIdentifier(tabFragment);
        this.position = tabFragment.getPosition();
    }
}
