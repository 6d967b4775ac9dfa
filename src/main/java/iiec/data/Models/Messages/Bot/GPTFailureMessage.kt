package iiec.data.Models.Messages.Bot

/**
 * The message type when a message was unable to be parsed or errors out.
 */
class GPTFailureMessage(override val content: String) : GPTBotMessage {
    /**
     * Always reports FAILURE, whatever type the response named.
     */
    override val type: String
        get() = GPTBotMessageTypes.FAILURE

    override var isLoading = false
    override var displayedContent: String = content
}
