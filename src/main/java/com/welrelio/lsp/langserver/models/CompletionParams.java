package com.welrelio.lsp.langserver.models;

/*
 * Position in a document where completion is asked, with an optional context.
 */
public class CompletionParams extends TextDocumentPositionParams {
    Object context;

    public CompletionParams(TextDocumentIdentifier textDocument, Position position, Object context) {
        super(textDocument, position);
        this.context = context;
    }
}
