/*
 * Bot messages default to GPT as sender and text as type. parseFromData wraps a raw reply as one
 * assistant choice with zeroed usage, then hands it to getBotMessage.
 */
package iiec.data.Models.Messages.Bot

import iiec.data.Models.GPTResponse
import iiec.data.Models.Messages.GPTMessage
import iiec.data.Models.Sender

interface GPTBotMessage : GPTMessage {
    override val sender: Sender get() = Sender.GPT
    val type: String get() = GPTBotMessageTypes.TEXT

    companion object {
        fun parseFromData(data: String): GPTBotMessage? = getBotMessage<GPTBotMessage>(
            GPTResponse("", "", 0, listOf(GPTResponse.Choice(0, GPTResponse.Choice.Message("assistant", data), "")), GPTResponse.Usage(0, 0, 0))
        ) {}
    }
}
