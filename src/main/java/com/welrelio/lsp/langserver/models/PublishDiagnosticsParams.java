/*
 * Carries a document URI with its diagnostics, and getLength counts the diagnostics.
 */
package com.welrelio.lsp.langserver.models;

public class PublishDiagnosticsParams {
    public Diagnostic[] diagnostics;
    public String uri;

    public int getLength() {
        return diagnostics.length;
    }
}
