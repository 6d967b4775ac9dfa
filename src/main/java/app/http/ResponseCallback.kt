package app.http

import io.ktor.client.plugins.ConnectTimeoutException
import io.ktor.client.plugins.SocketTimeoutException as KtorSocketTimeoutException
import io.ktor.client.request.HttpRequestData
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException
import java.net.SocketTimeoutException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class ResponseCallback(
    private val requestData: HttpRequestData,
    private val continuation: CancellableContinuation<Response>
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        // Returns early when the continuation is cancelled, because resuming a continuation twice throws.
        if (continuation.isCancelled) return
        // A timeout whose message mentions "connect" becomes a ConnectTimeoutException; other timeouts,
        // including those with null messages, become socket timeouts.
        val errorCause = when (e) {
            is WrappedException -> e.cause ?: e
            is SocketTimeoutException -> e.message
                ?.takeIf { it.contains("connect", ignoreCase = true) }
                ?.let { ConnectTimeoutException(requestData, e) }
                ?: KtorSocketTimeoutException(requestData, e)
            else -> e
        }
        continuation.resumeWithException(errorCause)
    }

    override fun onResponse(call: Call, response: Response) {
        if (!call.isCanceled()) continuation.resume(response)
    }
}
