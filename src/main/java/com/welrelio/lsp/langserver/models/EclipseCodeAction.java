package com.welrelio.lsp.langserver.models;

import com.google.gson.JsonElement;

/*
 * A code action: its title and kind, the diagnostics it fixes, and the edit or command that applies it.
 */
public class EclipseCodeAction {
    public String title;
    public String kind;
    public Diagnostic[] diagnostics;
    public WorkspaceEdit edit;
    public JsonElement command;
}
