/*
 * User messages default to User as sender; combine returns a user message built with a
 * PromptMessage.
 */
package iiec.data.Models.Messages.User

import iiec.data.Models.Messages.GPTMessage
import iiec.data.Models.Messages.System.PromptMessage
import iiec.data.Models.Sender

interface GPTUserMessage : GPTMessage {
    override val sender: Sender get() = Sender.User

    fun combine(otherMessage: PromptMessage): GPTUserMessage
}
