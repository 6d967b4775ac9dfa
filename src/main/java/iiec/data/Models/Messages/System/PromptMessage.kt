/*
 * Wraps a prompt string as a message from the user, shown unchanged and never loading.
 */
package iiec.data.Models.Messages.System

import iiec.data.Models.Messages.GPTMessage
import iiec.data.Models.Sender

class PromptMessage(prompt:String) : GPTMessage {    
    override val content = prompt
    
    override var displayedContent = content
    override var isLoading = false
    
         override val sender get() = Sender.User
}
