package app.ktor.gpt

import C9.z0_2
import D8.w_2
import D9.s_2
import N9.r_2
import W9.J_2
import W9.a0_2
import android.content.SharedPreferences
import android.util.Log
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import app.chat.ChatResult
import app.measurement.M_2
import iiec.data.Models.GPTErrorResponse
import iiec.data.Models.GPTResponse
import iiec.data.Models.GPTInternalError
import iiec.data.Models.Messages.GPTMessage
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf

object KtorGPT {
    var prefs: SharedPreferences? = null

    /**
     * Read once when the object initializes. If prefs is still null then, the count starts at 1000
     * until a response header updates it.
     */
    val requestsLeft: MutableIntState = mutableIntStateOf(prefs?.getInt("pref_key_requests_left", 1000) ?: 1000)

    /**
     * One client, built once, is shared by every request.
     */
    private val client: d7.a_2 = d7.g_2.a(HttpClientConfig())

    @OptIn(ExperimentalStdlibApi::class)
    suspend fun sendMessages(messages: List<GPTMessage>, token: String): ChatResult {
        val rawMessageMapper: suspend (GPTMessage) -> Any? = { message -> message.toRawMessage() }

        // rawMessageMapper suspends, so the mapping runs inside the block given to J_2.c.
        val requestBody = mapOf<String, Any>(
            "model" to "gpt-4o-mini",
            "messages" to J_2.c { messages.map { message -> rawMessageMapper(message) } }
        )

        return try {
            val builder = o7.d_2()
            C4.a_2.c(builder, "https://api.chat-proxy.example/v1/chat/completions")
            s7.v_2.c(builder, s7.d_2.a_2.a())
            Da.d_2.n(builder, token)

            // Body together with its type information
            val bodyType = typeOf<Map<String, Any>>()
            // requestBody is always a non-null Map here, so the final branch is the one taken.
            if (requestBody == null) {
                builder.c(v7.c_2.a)
                builder.d(z0_2.f(Map::class, bodyType, w_2.d(bodyType)))
            } else if (requestBody is v7.d_2) {
                builder.c(requestBody)
                builder.d(null)
            } else {
                builder.c(requestBody)
                builder.d(z0_2.f(Map::class, bodyType, w_2.d(bodyType)))
            }
            builder.e(s7.w_2.a_2.a())

            val response: p7.c_2 = p7.l_2(builder, client).b()

            Log.d("KtorGPT", "requestBody::\n$requestBody")

            val responseBody = p7.f_2.b(response)

            Log.d("KtorGPT", "response::\n$responseBody")

            s_2.i(a0_2.b()) {
                // Remember how many requests the server still allows
                val requestsLeftHeader = response.a().get("X-Requests-Left")
                if (requestsLeftHeader != null) {
                    val count = r_2.i(requestsLeftHeader)
                    if (count != null) {
                        val value = count.toInt()
                        // apply writes asynchronously. The state update is what recomposes readers
                        // of requestsLeft.
                        prefs?.edit()?.putInt("pref_key_requests_left", value)?.apply()
                        requestsLeft.intValue = value
                    }
                }

                // A non-success status is decoded as GPTErrorResponse. A body that does not match
                // throws and ends in the generic catch.
                if (!M_2.c(response.g())) {
                    val errorType = typeOf<GPTErrorResponse>()
                    ChatResult.ErrorResult(response.b().a(z0_2.f(GPTErrorResponse::class, errorType, w_2.d(errorType))) as GPTErrorResponse)
                } else {
                    val resultType = typeOf<GPTResponse>()
                    ChatResult.SuccessResult(response.b().a(z0_2.f(GPTResponse::class, resultType, w_2.d(resultType))) as GPTResponse)
                }
            }
        }catch (exception: CancellationException) {
            throw exception
        }catch (exception: Exception) {
            // Any other failure becomes GPTInternalError, using the exception class name when
            // there is no message.
            ChatResult.ErrorResult(GPTInternalError(
                exception.message ?: "Unknown Error ${exception::class.java}"
            ))
        }
    }
}
