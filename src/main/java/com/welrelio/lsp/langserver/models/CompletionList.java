package com.welrelio.lsp.langserver.models;

/*
 * Completion result; isIncomplete asks for a new request as typing goes on.
 */
public class CompletionList {
    public boolean isIncomplete;
    public CompletionItem[] items;
}
