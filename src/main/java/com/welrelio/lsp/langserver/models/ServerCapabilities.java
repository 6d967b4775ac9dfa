/*
 * Holds the server's completion options, hover support and signature help options. Each is exposed
 * through a getter that returns null when the value was never set.
 */
package com.welrelio.lsp.langserver.models;

public class ServerCapabilities {
    public CompletionOptions completionProvider;
    Boolean hoverProvider;
    SignatureHelpOptions signatureHelpProvider;

    public CompletionOptions getCompletionProvider() {
        return completionProvider;
    }

    public Boolean getHoverProvider() {
        return hoverProvider;
    }

    public SignatureHelpOptions getSignatureHelpProvider() {
        return signatureHelpProvider;
    }
}
