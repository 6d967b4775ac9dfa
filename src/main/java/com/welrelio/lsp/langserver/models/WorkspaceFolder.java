/*
 * Workspace folder whose name and URI both equal LSPWrapper.toUri of the directory's absolute
 * path.
 */
package com.welrelio.lsp.langserver.models;

import com.welrelio.lsp.langserver.LSPWrapper;

import java.io.File;

public class WorkspaceFolder {
    public WorkspaceFolder(File curDir) {
        name = uri = LSPWrapper.toUri(curDir.getAbsolutePath());
    }

    public String uri;
    String name;
}
