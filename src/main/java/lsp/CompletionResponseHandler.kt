package lsp

import com.welrelio.lsp.langserver.base.SomethingListener
import com.welrelio.lsp.langserver.models.CompletionList
import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.Ref

/**
 * Stores the server's completion list for the waiting requester and opens its latch.
 */
class CompletionResponseHandler(
    private val session: EditorStateHolder,
    private val response: Ref.ObjectRef<CompletionList?>,
    private val latch: CountDownLatch
) : SomethingListener<CompletionList>(CompletionList::class.java) {
    override fun onSomething(something: CompletionList?) {
        response.element = something
        latch.countDown()
    }
}
