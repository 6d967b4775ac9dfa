/*
 * Document identifier that can carry a version, which the constructor leaves null.
 */
package com.welrelio.lsp.langserver.models;

public class VersionedTextDocumentIdentifier extends TextDocumentIdentifier {
    Integer version;

    public VersionedTextDocumentIdentifier(String uri) {
        super(uri);
    }

}
