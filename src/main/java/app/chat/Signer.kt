/*
 * Contract for sending a list of chat messages and getting back a ChatResult.
 */
package app.chat

import iiec.data.Models.Messages.GPTMessage

interface Signer {

  suspend fun sign(messagesItems: kotlin.collections.List<GPTMessage>): ChatResult
}
