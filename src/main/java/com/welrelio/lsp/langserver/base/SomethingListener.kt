package com.welrelio.lsp.langserver.base

import com.google.gson.Gson

/**
 * Parses a request's JSON result into T with Gson; a null result (or an error response) gives null.
 */
abstract class SomethingListener<T>(private val type: Class<T>) : NewJsonRpcClient.ResultListener {
    abstract fun onSomething(something: T?)

    override fun onResult(params: String?) {
        onSomething(params?.let { Gson().fromJson(it, type) })
    }
}
