/*
 * Maps a response's type name to the class it is deserialized into. Lookups are case-sensitive, so
 * "error" does not match "Error".
 */
package iiec.data.Models.Messages.Bot

object GPTMessageRegistry {
    val TAG = "GPTMessageRegistry"

    private val messageTypeMap: MutableMap<String, Class<out GPTBotMessage>> = mutableMapOf(
        "text" to GPTBotTextMessage::class.java,
        "data" to GPTGenericMessage::class.java,
        "Error" to GPTFailureMessage::class.java,
        "list" to GPTArrayMessage::class.java,
        "loading" to GPTLoadingMessage::class.java,
    )

    fun getClass(type: String): Class<out GPTBotMessage>? {
        return messageTypeMap[type]
    }

    /**
     * A later call with the same name overwrites the earlier class.
     */
    fun registerType(type: String, clazz: Class<out GPTBotMessage>) {
        messageTypeMap[type] = clazz
    }
}
