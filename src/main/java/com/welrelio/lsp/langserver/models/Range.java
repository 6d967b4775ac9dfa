package com.welrelio.lsp.langserver.models;

/*
 * Span of text between two positions.
 */
public class Range {
    public Position start;
    public Position end;
}
