package com.welrelio.lsp.langserver

import java.io.File

object LSPWrapper {
    /**
     * The file URI the language server uses for an absolute path, e.g. "file:///a/b.py".
     */
    @JvmStatic
    fun toUri(path: String): String = File(path).toURI().toString().replace("file:/", "file:///")
}
