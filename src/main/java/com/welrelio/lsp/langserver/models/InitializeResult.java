package com.welrelio.lsp.langserver.models;

/*
 * The server's answer to initialize.
 */
public class InitializeResult {
    public ServerCapabilities capabilities;
}
