/*
 * Replaces a range of text with new text.
 */
package com.welrelio.lsp.langserver.models;

public class TextEdit {
    public Range   range;
    public String  newText;
}
