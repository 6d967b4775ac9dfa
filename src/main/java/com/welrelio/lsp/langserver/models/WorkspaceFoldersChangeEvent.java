/*
 * Lists the workspace folders added and removed in one change, storing the arrays as passed.
 */
package com.welrelio.lsp.langserver.models;

public class WorkspaceFoldersChangeEvent {
    WorkspaceFolder[] added;
    WorkspaceFolder[] removed;
    public WorkspaceFoldersChangeEvent(WorkspaceFolder[] added, WorkspaceFolder[] removed) {
        this.added = added;
        this.removed = removed;
    }
}
