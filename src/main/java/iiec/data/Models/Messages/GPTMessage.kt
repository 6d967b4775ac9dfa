package iiec.data.Models.Messages

import com.fasterxml.jackson.annotation.JsonTypeInfo
import iiec.data.Models.GPTRawMessage
import iiec.data.Models.Sender

/**
 * Saved chat histories hold a list of these, so each message is written with its class.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.CLASS)
interface GPTMessage {
    val content: String
    var displayedContent: String
    var isLoading: Boolean
    val sender: Sender

    fun toRawMessage(): GPTRawMessage = GPTRawMessage(content, sender)
}
