/*
 * Wraps a single workspace-folder change event for sending.
 */
package com.welrelio.lsp.langserver.models;

/*
 * Carries one workspace-folder change.
 */
public class DidChangeWorkspaceFoldersParams {
    WorkspaceFoldersChangeEvent event;

    public DidChangeWorkspaceFoldersParams(WorkspaceFoldersChangeEvent event) {
        this.event = event;
    }
}
