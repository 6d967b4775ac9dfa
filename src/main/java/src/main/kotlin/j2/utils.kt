/*
 * Converts between Coil's network types and OkHttp's. Requests are built by buffering the whole
 * body into bytes and copying every header value. Responses are wrapped with their headers copied
 * and the body exposed as a streaming source.
 */
package j2

import coil3.network.NetworkHeaders
import coil3.network.NetworkRequest
import coil3.network.NetworkRequestBody
import coil3.network.NetworkResponse
import coil3.network.NetworkResponseBody
import okhttp3.Headers
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer
import okio.ByteString

fun Response.toNetworkResponse(): NetworkResponse {
  val networkHeaders = NetworkHeaders.Builder()
  // Iterating Headers yields one name-value pair per value, so a repeated header name is added
  // once for each value.
  for ((key, value) in headers) {
    networkHeaders.add(key, value)
  }
  return NetworkResponse(
    code,
    sentRequestAtMillis,
    receivedResponseAtMillis,
    networkHeaders.build(),
    body?.source()?.let { source -> NetworkResponseBody(source) },
    this,
  )
}

suspend fun NetworkRequest.toRequest(): Request {
  val request = Request.Builder()
  request.url(url)
  // A null body passes null to OkHttp, which accepts that only for methods that do not require a
  // body.
  request.method(method, body?.readByteString()?.toRequestBody())
  request.headers(headers.toOkHttpHeaders())
  return request.build()
}

internal fun NetworkHeaders.toOkHttpHeaders(): Headers {
  val headers = Headers.Builder()
  for ((key, values) in asMap()) {
    for (value in values) {
      // Header names are validated, values may contain non-ASCII characters.
      headers.addUnsafeNonAscii(key, value)
    }
  }
  return headers.build()
}

suspend fun NetworkRequestBody.readByteString(): ByteString {
  val buffer = Buffer()
  writeTo(buffer)
  return buffer.readByteString()
}
