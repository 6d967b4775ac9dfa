/*
 * Bot message that holds a list of items; its content is always empty, and data starts as an empty
 * list.
 */
package iiec.data.Models.Messages.Bot

class GPTArrayMessage<T>() : GPTBotMessage {
    var data: List<T> = emptyList()
    override var displayedContent: String = ""
    override var isLoading = false
    override val content: String
        get() = ""

}
