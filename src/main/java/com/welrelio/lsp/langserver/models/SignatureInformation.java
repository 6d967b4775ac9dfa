/*
 * Describes one callable signature: its label, its JSON documentation and its parameters.
 */
package com.welrelio.lsp.langserver.models;

import com.google.gson.JsonElement;

public class SignatureInformation {
    public String label;
    public JsonElement documentation;
    public ParameterInformation[] parameters;
}
