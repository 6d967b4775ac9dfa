/*
 * Type names that match the registry's built-in keys; CUSTOM has no entry.
 */
package iiec.data.Models.Messages.Bot

object GPTBotMessageTypes {
    const val TEXT = "text"

    const val DATA = "data"
    const val CUSTOM = "custom"
    const val FAILURE = "Error"
    const val ARRAY = "list"
    const val LOADING = "loading"
}
