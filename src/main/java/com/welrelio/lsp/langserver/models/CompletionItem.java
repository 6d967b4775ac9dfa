package com.welrelio.lsp.langserver.models;

/*
 * One completion proposal. insertTextFormat 2 marks insertText as a snippet.
 */
public class CompletionItem {
    public String label;
    public Integer kind;
    public String detail;
    public String documentation;
    public String sortText;
    public String insertText;
    public Integer insertTextFormat;
}
