/*
 * Plain text message whose displayed content starts out equal to its content.
 */
package iiec.data.Models.Messages.Bot

class GPTBotTextMessage(override val content: String) : GPTBotMessage {
    override var isLoading = false
    override var displayedContent: String = content
}
