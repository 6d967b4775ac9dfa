package ixsato

import iiec.data.Models.Messages.GPTMessage

// Builds a list key from the message text and its position
class MessageLabelMapper: (Int,GPTMessage) -> String{
    override fun invoke(index: Int, message: GPTMessage): String {
        // A message "Hi" at index 12 gives the key "12:Hi".
        return "$index:" + message.displayedContent
    }
}
