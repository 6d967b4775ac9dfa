/*
 * One shared loading placeholder; changing its mutable fields affects every place it is used.
 */
package iiec.data.Models.Messages.Bot

object GPTLoadingMessage: GPTBotMessage {
    override val type: String
        get() = GPTBotMessageTypes.LOADING

    override val content: String = "Loading..."
    override var displayedContent: String = content
    override var isLoading: Boolean = true
}
