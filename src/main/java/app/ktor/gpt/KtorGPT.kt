/*
 * Sends a chat conversation to a chat-completions endpoint and wraps the answer in a ChatResult.
 * sendMessages converts each message to its raw form and posts a JSON body naming a fixed model
 * through the shared client. It records any X-Requests-Left header in prefs and requestsLeft, then
 * decodes the body as GPTResponse or GPTErrorResponse according to the status.
 */
package app.ktor.gpt

import android.content.SharedPreferences
import android.util.Log
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import app.chat.ChatResult
import iiec.data.Models.GPTErrorResponse
import iiec.data.Models.GPTResponse
import iiec.data.Models.GPTInternalError
import iiec.data.Models.Messages.GPTMessage
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.client.utils.EmptyContent
import io.ktor.http.content.OutgoingContent
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.InternalAPI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf

object KtorGPT {
    /**
     * While this is null, the built-in URL is used and the request count is not persisted.
     */
    var prefs: SharedPreferences? = null

    @JvmField
    val requestsLeft: MutableIntState = mutableIntStateOf(prefs?.getInt("pref_key_requests_left", 1000) ?: 1000)

    private val client: HttpClient = HttpClient(HttpClientConfig())

    @OptIn(ExperimentalStdlibApi::class, InternalAPI::class)
    suspend fun sendMessages(messages: List<GPTMessage>, token: String): ChatResult {
        val rawMessageMapper: suspend (GPTMessage) -> Any? = { message -> message.toRawMessage() }

        // Jackson content negotiation serializes this map to an object with model and messages
        // keys.
        val requestBody = mapOf<String, Any>(
            "model" to "gpt-4o-mini",
            "messages" to runBlocking { messages.map { message -> rawMessageMapper(message) } }
        )

        return try {
            val builder = HttpRequestBuilder()
            // A stored URL preference replaces the built-in endpoint.
            builder.url(prefs?.getString("pref_key_chat_url", null) ?: "https://api.chat-proxy.example/v1/chat/completions")
            builder.contentType(ContentType.Application.Json)
            // The token is sent as an Authorization Bearer header.
            builder.bearerAuth(token)

            // Body together with its type information
            val bodyType = typeOf<Map<String, Any>>()
            // An OutgoingContent body goes out as-is without type info, while other bodies carry a
            // TypeInfo so content negotiation can serialize them. requestBody is a Map here, so
            // the last branch applies.
            if (requestBody == null) {
                builder.body = EmptyContent
                builder.bodyType = TypeInfo(Map::class, bodyType)
            } else if (requestBody is OutgoingContent) {
                builder.body = requestBody
                builder.bodyType = null
            } else {
                builder.body = requestBody
                builder.bodyType = TypeInfo(Map::class, bodyType)
            }
            builder.method = HttpMethod.Post

            val response: HttpResponse = HttpStatement(builder, client).execute()

            Log.d("KtorGPT", "requestBody::\n$requestBody")

            val responseBody = response.bodyAsText()

            Log.d("KtorGPT", "response::\n$responseBody")

            withContext(Dispatchers.IO) {
                // Remember how many requests the server still allows
                val requestsLeftHeader = response.headers.get("X-Requests-Left")
                // A header of "57" stores 57 in both prefs and requestsLeft, while a value such as
                // "abc" or a missing header leaves both unchanged.
                if (requestsLeftHeader != null) {
                    val count = requestsLeftHeader.toIntOrNull()
                    if (count != null) {
                        val value = count.toInt()
                        prefs?.edit()?.putInt("pref_key_requests_left", value)?.apply()
                        requestsLeft.intValue = value
                    }
                }

                // isSuccess covers only 2xx codes, so a 429 response is decoded as a
                // GPTErrorResponse.
                if (!response.status.isSuccess()) {
                    val errorType = typeOf<GPTErrorResponse>()
                    ChatResult.ErrorResult(response.call.body(TypeInfo(GPTErrorResponse::class, errorType)) as GPTErrorResponse)
                } else {
                    val resultType = typeOf<GPTResponse>()
                    ChatResult.SuccessResult(response.call.body(TypeInfo(GPTResponse::class, resultType)) as GPTResponse)
                }
            }
        }catch (exception: CancellationException) {
            throw exception
        }catch (exception: Exception) {
            ChatResult.ErrorResult(GPTInternalError(
                exception.message ?: "Unknown Error ${exception::class.java}"
            ))
        }
    }
}
