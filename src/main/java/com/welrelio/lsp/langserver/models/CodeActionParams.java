package com.welrelio.lsp.langserver.models;

/*
 * Asks for the code actions of a range, given the diagnostics shown there.
 */
public class CodeActionParams {
    TextDocumentIdentifier textDocument;
    Range range;
    Context context;

    public CodeActionParams(TextDocumentIdentifier textDocument, Range range, Diagnostic[] diagnostics) {
        this.textDocument = textDocument;
        this.range = range;
        this.context = new Context();
        this.context.diagnostics = diagnostics;
    }

    static class Context {
        Diagnostic[] diagnostics;
    }
}
