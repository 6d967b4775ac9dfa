package com.welrelio.lsp.langserver.models;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

/*
 * One completion proposal. insertTextFormat 2 marks insertText as a snippet.
 */
public class CompletionItem {
    public String label;
    public Integer kind;
    public String detail;
    @JsonAdapter(MarkupText.class)
    public String documentation;
    public String sortText;
    public String insertText;
    public Integer insertTextFormat;

    /*
     * Servers send documentation as a plain string or as markup content ({kind, value}); both read as its text.
     */
    static class MarkupText extends TypeAdapter<String> {
        @Override
        public void write(JsonWriter out, String value) throws IOException {
            out.value(value);
        }

        @Override
        public String read(JsonReader in) throws IOException {
            JsonElement element = JsonParser.parseReader(in);
            if (element.isJsonObject()) element = element.getAsJsonObject().get("value");
            return element == null || element.isJsonNull() ? null : element.getAsString();
        }
    }
}
