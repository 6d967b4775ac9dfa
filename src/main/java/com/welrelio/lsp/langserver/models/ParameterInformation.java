/*
 * Holds one parameter's label and documentation as raw JSON elements.
 */
package com.welrelio.lsp.langserver.models;

import com.google.gson.JsonElement;

public class ParameterInformation {
    public JsonElement label;
    public JsonElement documentation;
}
