/*
 * Keeps one chat conversation as a state flow of messages, sends it to the signer and saves
 * replies to a JSON file. sendMessage appends the user's message, builds the outgoing list, shows
 * a loading marker and passes the signer's result to handleResult. handleResult turns that result
 * into a reply for appendBotMessage, which drops the marker, adds the reply and writes recent
 * history to currentFile on the IO dispatcher.
 */
package app.chat2

import android.util.Log
import app.chat.ChatResult
import app.chat.Signer
import com.fasterxml.jackson.databind.ObjectMapper as JsonMapper
import iiec.GPT.GptMessagesHistory
import iiec.data.Models.Messages.Bot.GPTBotMessage
import iiec.data.Models.Messages.Bot.GPTFailureMessage
import iiec.data.Models.Messages.Bot.GPTLoadingMessage
import iiec.data.Models.Messages.GPTMessage
import iiec.data.Models.Messages.System.PromptMessage
import iiec.data.Models.Messages.User.GPTUserTextMessage
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ChatRepository(
    private val gptRepo: Signer,
    val mapper: JsonMapper,
    val scope: CoroutineScope
) {
    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * The file that history is written to. The tab loader sets it, and while it is null nothing is
     * saved.
     */
    var currentFile: File? = null
    val messages = MutableStateFlow<List<GPTMessage>>(emptyList())
    /**
     * Set to true once a saved history has been read in. The tab loader only starts reading while
     * it is false.
     */
    val isLoading = MutableStateFlow(false)

    private val systemPrompt =
        "You are a friendly and polite virtual python code assistant. Your task is to assist the user in their development python project, ensure your responses only contain programming and development information, and check for any inappropriate content. If the message is valid, proceed to check if you have everything you need to help them with their coding project, and ask for more specifics if needed.\n" +
                "Make sure that the result code contains no Logic or Syntax Errors\n" +
                "If the the message is invalid because it is unrelated to programming or development, return only one text message explaining to the user why is it invalid."

    suspend fun sendMessage(message: GPTUserTextMessage) {
        messages.update { msgs ->
            msgs + message
        }
        // The system prompt goes after the conversation, so [user1, bot1, user2] is sent as
        // [user1, bot1, user2, prompt]. The loading marker is added afterwards, so it is never
        // sent.
        val messageListToSend: List<GPTMessage> =
            if (messages.value.isEmpty()) listOf(
                message, PromptMessage(
                    systemPrompt
                )
            ) else
                messages.value + PromptMessage(systemPrompt)
        // Show loader + trying to send
        messages.update { it + GPTLoadingMessage }
        // Only cancellation is caught here, and it removes the loader. Any other exception from
        // sign reaches the caller and leaves the loader in the list.
        try {
            val result = gptRepo.sign(messageListToSend)
            handleResult(result)
        } catch (_: CancellationException) {
            // Remove loader if cancelled
            messages.update { it.filter { m -> m !is GPTLoadingMessage } }
        }
    }

    /**
     * Both outcomes go through appendBotMessage, so a failure is shown and saved just like a
     * reply.
     */
    private suspend fun handleResult(result: ChatResult) {
        when (result) {
            is ChatResult.SuccessResult -> appendBotMessage(
                message = GPTBotMessage.parseFromData(
                    result.data.data
                )
            )

            is ChatResult.ErrorResult -> appendBotMessage(
                message = GPTFailureMessage(
                    result.error.error.message
                )
            )
        }
    }

    /**
     * A null message returns the list unchanged, loading marker included.
     */
    private fun appendBotMessage(message: GPTBotMessage?) {
        messages.update { msgs ->
            val newList = msgs.filter { it !is GPTLoadingMessage }
            // Save only if message exists
            if (message != null) {
                val updated = newList + message
                scope.launch(ioDispatcher) {
                    try {
                        // Only the newest 100 messages are written. With 130 in memory, entries 31
                        // to 130 go to disk while the flow keeps all of them.
                        val json = mapper.writeValueAsString(
                            GptMessagesHistory(updated.takeLast(100))
                        )
                        currentFile?.apply {
                            if (!exists()) createNewFile()
                            writeText(json)
                        }
                    } catch (e: Exception) {
                        Log.e("GPTChatRepo", "Failed to save messages: ${e.message}", e)
                    }
                }
                updated
            } else msgs
        }
    }
}
