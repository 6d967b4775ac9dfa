package com.welrelio.lsp.langserver.models;

/*
 * One problem reported by the server: 1 error, 2 warning, 3 information, 4 hint.
 */
public class Diagnostic {
    public Range range;
    public Integer severity;
    public String source;
    public String message;
}
