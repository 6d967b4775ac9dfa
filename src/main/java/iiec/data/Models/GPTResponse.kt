/*
 * Models a chat completion reply as choices holding messages plus token usage; data reduces it to
 * the first choice's trimmed content.
 */
package iiec.data.Models

data class GPTResponse(
    val id: String,
    val `object`: String,
    val created: Int,
    val choices: List<Choice>,
    val usage: Usage
) {
    fun getChoice(): Choice? {
        return choices.firstOrNull()
    }

    val data: String get() {
        // Empty choices yield an empty string instead of null, and content such as "  hi " becomes
        // "hi".
        return getChoice()?.message?.content?.trim() ?: ""
    }

    data class Choice(
        val index: Int,
        val message: Message,
        val finish_reason: String
    ) {
        data class Message(
            val role: String,
            val content: String
        )
    }

    data class Usage(
        val prompt_tokens: Int,
        val completion_tokens: Int,
        val total_tokens: Int
    )
}
