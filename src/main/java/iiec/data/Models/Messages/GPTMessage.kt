package iiec.data.Models.Messages

import iiec.data.Models.GPTRawMessage
import iiec.data.Models.Sender

interface GPTMessage {
    val content: String
    var displayedContent: String
    var isLoading: Boolean
    val sender: Sender

    fun toRawMessage(): GPTRawMessage = GPTRawMessage(content, sender)
}
