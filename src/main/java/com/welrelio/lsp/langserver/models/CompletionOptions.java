package com.welrelio.lsp.langserver.models;

/*
 * Characters that trigger completion, and whether items can be resolved later.
 */
public class CompletionOptions {
    public String[] triggerCharacters;
    public Boolean resolveProvider;
}
