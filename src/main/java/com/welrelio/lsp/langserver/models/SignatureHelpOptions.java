/*
 * Lists the characters that trigger a signature help request.
 */
package com.welrelio.lsp.langserver.models;

public class SignatureHelpOptions {
    public String[] triggerCharacters;
}
