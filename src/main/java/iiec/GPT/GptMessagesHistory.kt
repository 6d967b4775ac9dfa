package iiec.GPT

import iiec.data.Models.Messages.GPTMessage
import com.fasterxml.jackson.annotation.JsonProperty as w_2

/**
 * Holds the message list; the annotation ties it to the name messages.
 */
class GptMessagesHistory(
    @param:w_2("messages")
    val messages: List<GPTMessage>
)
