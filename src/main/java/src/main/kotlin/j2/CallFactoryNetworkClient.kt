/*
 * Adapts an OkHttp client to Coil's network client interface. Each request becomes an OkHttp call
 * that is enqueued asynchronously, and the coroutine suspends until ResumeCallback resumes it with
 * a response or an exception. Equality and hashing depend only on the wrapped client.
 */
package j2

import coil3.network.NetworkClient
import coil3.network.NetworkRequest
import coil3.network.NetworkResponse
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.OkHttpClient
import okhttp3.Response

class CallFactoryNetworkClient(val callFactory: OkHttpClient) : NetworkClient {

  override suspend fun <T> executeRequest(
    request: NetworkRequest,
    block: suspend (response: NetworkResponse) -> T,
  ): T {
    return callFactory.executeRequest(request, block)
  }

  override fun equals(other: Any?): Boolean {
    return other is CallFactoryNetworkClient && callFactory == other.callFactory
  }

  override fun hashCode(): Int {
    return callFactory.hashCode()
  }

  override fun toString() = "CallFactoryNetworkClient(callFactory=$callFactory)"
}

private suspend fun <T> OkHttpClient.executeRequest(
  request: NetworkRequest,
  block: suspend (response: NetworkResponse) -> T,
): T {
  val call = newCall(request = request.toRequest())
  val response =
    suspendCancellableCoroutine<Response> { continuation ->
      val callback = ResumeCallback(call = call, continuation = continuation)
      call.enqueue(callback)
      // The callback also cancels the call when the coroutine is cancelled.
      continuation.invokeOnCancellation(callback)
    }

  // use closes the response after block returns or throws, so block must finish reading the body
  // before it returns.
  return response.use { block(it.toNetworkResponse()) }
}
