package app.http

import W9.k_2
import j7.T_2
import java.io.IOException
import java.net.SocketTimeoutException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import qa.d_2
import qa.y_2

class ResponseCallback(
    private val requestData: o7.e_2,
    private val continuation: k_2<y_2>
) : qa.e_2 {
    override fun a(call: d_2, e: IOException) {
        // Returns early when x() is true, because resuming a continuation twice throws.
        if (continuation.x()) return
        // A timeout whose message mentions "connect" goes through T_2.a; other timeouts, including
        // those with null messages, go through T_2.b.
        val errorCause = when (e) {
            is WrappedException -> e.cause ?: e
            is SocketTimeoutException -> e.message
                ?.takeIf { it.contains("connect", ignoreCase = true) }
                ?.let { T_2.a(requestData, e) }
                ?: T_2.b(requestData, e)
            else -> e
        }
        continuation.resumeWithException(errorCause)
    }

    override fun b(call: d_2, response: y_2) {
        if (!call.C()) continuation.resume(response)
    }
}
