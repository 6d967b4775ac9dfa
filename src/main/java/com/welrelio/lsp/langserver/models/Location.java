package com.welrelio.lsp.langserver.models;

/*
 * A range inside the document named by uri.
 */
public class Location {
    public String uri;
    public Range range;
}
