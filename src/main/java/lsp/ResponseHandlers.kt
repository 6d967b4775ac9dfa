package lsp

import com.welrelio.lsp.langserver.base.SomethingListener
import com.welrelio.lsp.langserver.models.Hover
import com.welrelio.lsp.langserver.models.SignatureHelp

/** Hands the server's hover answer to the callback. */
class HoverResponseHandler(private val callback: (Hover?) -> Unit) : SomethingListener<Hover>(Hover::class.java) {
    override fun onSomething(something: Hover?) = callback(something)
}

/** Hands the server's signature help answer to the callback. */
class SignatureHelpResponseHandler(private val callback: (SignatureHelp?) -> Unit) :
    SomethingListener<SignatureHelp>(SignatureHelp::class.java) {
    override fun onSomething(something: SignatureHelp?) = callback(something)
}
