package com.welrelio.lsp.langserver.models;

/*
 * Names the request to cancel.
 */
public class CancelParams {
    String id;

    public CancelParams(String id) {
        this.id = id;
    }
}
