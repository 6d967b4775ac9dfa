/*
 * Workspace edit whose changes record a document URI.
 */
package com.welrelio.lsp.langserver.models;

public class WorkspaceEdit {
    Changes changes;

    public class Changes {
        String uri;

        private Changes() {}
    }
}
