package ixsato

import iiec.data.Models.Messages.GPTMessage

/** The content type of a message position: messages have none, so every in-range position gives null. */
class ItemKeyLambda(
    private val messages: List<GPTMessage>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        messages[index]
        return null
    }
}
