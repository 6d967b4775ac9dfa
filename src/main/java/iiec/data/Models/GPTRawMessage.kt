/*
 * Models one chat message; role defaults to user or follows the given sender.
 */
package iiec.data.Models

data class GPTRawMessage(
    val content: String
) {
    /**
     * Declared outside the primary constructor, so equals, hashCode and copy ignore it.
     */
    var role: String = "user"

    constructor(content: String, sender: Sender) : this(content) {
        role = when (sender) {
            is Sender.User -> "user"
            is Sender.GPT -> "assistant"
        }
    }
}
