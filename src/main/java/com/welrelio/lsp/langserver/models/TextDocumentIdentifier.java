/*
 * Names a document by URI, given directly or taken from a tab's language-server URI.
 */
package com.welrelio.lsp.langserver.models;

import com.welrelio.lsp.langserver.TabFragment;

public class TextDocumentIdentifier {
    String uri;

    public TextDocumentIdentifier(String uri) {
        this.uri = uri;
    }

    public TextDocumentIdentifier(TabFragment tabFragment) {
        this.uri = tabFragment.getUriForLS();
    }
}
