/*
 * Wraps a NewJsonRpcClient built from the server process. It serialises params with that client's
 * Gson, sends notifications with no result listener, and sends requests with a listener that
 * parses their result.
 */
package com.welrelio.lsp.langserver.base;

import java.util.Set;

/**
 * Sends requests and notifications over a NewJsonRpcClient; params are serialised with its Gson.
 */
public abstract class AbstractLangServerClient {
    private final NewJsonRpcClient client;
    protected final Set<String> undoneCompletionRequestsId;

    public AbstractLangServerClient(Process process, NewJsonRpcClient.Listener listener) {
        client = new NewJsonRpcClient(process, listener);
        undoneCompletionRequestsId = client.getUndoneCompletionRequestsId();
    }

    protected void notify(String method, Object params) {
        // A null listener means no result is awaited.
        client.invokeMethod(method, client.getGson().toJson(params), null);
    }

    protected <T> LangServerRequest request(String method, Object params, SomethingListener<T> listener) {
        // The returned request carries the id used to match the server's answer.
        return client.invokeMethod(method, client.getGson().toJson(params), listener);
    }

    protected <T> LangServerRequest request(String method, Object params, SomethingArrayListener<T> listener) {
        return client.invokeMethod(method, client.getGson().toJson(params), listener);
    }

    protected void removeFromResultListeners(String id) {
        // After this, the listener for that id no longer receives its result.
        client.removeFromResultListeners(id);
    }
}
