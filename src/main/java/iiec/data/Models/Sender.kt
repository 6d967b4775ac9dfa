/*
 * Two fixed senders, user and assistant; name holds each one's role string.
 */
package iiec.data.Models

sealed class Sender(val name: String = "") {
    object User : Sender("user")
    object GPT : Sender("assistant")

    fun isUser(): Boolean {
        return this is User
    }
}
