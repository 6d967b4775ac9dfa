/*
 * Bridges OkHttp's asynchronous callbacks to a suspended coroutine. Success resumes it with the
 * response and failure resumes it with the exception. When used as a cancellation handler, it
 * cancels the call.
 */
package j2

import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class ResumeCallback(
  private val call: Call,
  private val continuation: CancellableContinuation<Response>,
) : Callback, (Throwable?) -> Unit {

  override fun onFailure(call: Call, e: IOException) {
    // A cancelled call reports failure here, but its coroutine is already cancelled, so it is not
    // resumed.
    if (call.isCanceled()) return
    continuation.resumeWithException(exception = e)
  }

  override fun onResponse(call: Call, response: Response) {
    continuation.resume(value = response)
  }

  override fun invoke(cause: Throwable?) {
    try {
      call.cancel()
    } catch (_: Throwable) {
      // Cannot cancel, ignore
    }
  }
}
