package com.welrelio.lsp.langserver.models;

import com.google.gson.JsonElement;

/*
 * Hover result: contents as raw JSON (a string, a marked string, a list of them or markup), and an optional range.
 */
public class Hover {
    public JsonElement contents;
    public Range range;
}
