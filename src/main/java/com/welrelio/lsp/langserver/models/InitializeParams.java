package com.welrelio.lsp.langserver.models;

/*
 * First request to the server: the client's process, the workspace root and its folders.
 */
public class InitializeParams {
    Integer processId;
    String rootUri;
    WorkspaceFolder[] workspaceFolders;
    Object capabilities = new Object();

    public InitializeParams(Integer processId, String rootUri, WorkspaceFolder[] workspaceFolders) {
        this.processId = processId;
        this.rootUri = rootUri;
        this.workspaceFolders = workspaceFolders;
    }
}
