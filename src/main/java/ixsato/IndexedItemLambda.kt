package ixsato

import iiec.data.Models.Messages.GPTMessage

/** The list key of a message position: the labeler applied to the index and its message. */
class IndexedItemLambda(
    private val labeler: (Int, GPTMessage) -> String,
    private val messages: List<GPTMessage>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = labeler(index, messages[index])
}
