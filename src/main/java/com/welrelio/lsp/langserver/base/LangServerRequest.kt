/*
 * Handle for a sent request, whose id can be null.
 */
package com.welrelio.lsp.langserver.base

class LangServerRequest(val id: String?)
