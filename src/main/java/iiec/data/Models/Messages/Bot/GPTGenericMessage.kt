/*
 * Wraps any data value. The displayed content is fixed to data's string form at construction,
 * because its setter discards writes.
 */
package iiec.data.Models.Messages.Bot

class GPTGenericMessage<T: Any>(var data: T) : GPTBotMessage {
    override val content: String = ""
    override var displayedContent: String = "$data"
        set(value) {}
    override val type: String
        get() = GPTBotMessageTypes.DATA

    inline fun <reified R> isTypeOf(): Boolean {
        return data is R
    }

    override var isLoading = false
}
