/*
 * Sends chat messages through KtorGPT with a key read from the private keys_prefs store on each
 * call, so an updated key takes effect at once; a missing key is passed as an empty string.
 */
package app.chat

import android.content.Context
import android.content.SharedPreferences
import app.ktor.gpt.KtorGPT
import iiec.data.Models.Messages.GPTMessage

class PrefsSigner(context: Context) : Signer {
    private val gpt = KtorGPT

    val prefs: SharedPreferences = context.getSharedPreferences("keys_prefs", Context.MODE_PRIVATE)

    private val key = prefs.getString("gpt_chat_items_key", "")

    override suspend fun sign(messagesItems: kotlin.collections.List<GPTMessage>): ChatResult {
        val openAIKey = prefs.getString("pref_key_sign_key", "") ?: ""
        return gpt.sendMessages(messagesItems, openAIKey)
    }

}
