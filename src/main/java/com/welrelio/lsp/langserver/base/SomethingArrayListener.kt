package com.welrelio.lsp.langserver.base

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Parses a request's JSON array result into a list of T with Gson; a null result gives null.
 */
abstract class SomethingArrayListener<T>(private val type: Class<T>) : NewJsonRpcClient.ResultListener {
    abstract fun onSomething(something: List<T>?)

    override fun onResult(params: String?) {
        onSomething(params?.let { Gson().fromJson<List<T>>(it, TypeToken.getParameterized(List::class.java, type).type) })
    }
}
