package app.chat

interface Signer {

  suspend fun sign(messagesItems: kotlin.collections.List<ChatCompletionMessage>): ChatCompletionResponse?
}
