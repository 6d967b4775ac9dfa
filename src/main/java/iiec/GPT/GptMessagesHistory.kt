/*
 * Wraps a list of GPT messages under the JSON key "messages".
 */
package iiec.GPT

import iiec.data.Models.Messages.GPTMessage
import com.fasterxml.jackson.annotation.JsonProperty

class GptMessagesHistory(
    @param:JsonProperty("messages")
    val messages: List<GPTMessage>
)
