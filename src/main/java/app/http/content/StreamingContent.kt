package app.http.content

import io.ktor.utils.io.ByteWriteChannel as a0_2
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import io.ktor.http.ContentType as d_2
import io.ktor.http.HttpStatusCode as y_2

public class StreamingContent(
    public val body: suspend (OutputStream) -> Unit,
    contentType: d_2?
) : ContentSource.WriteContentSource() {
    /**
     * Length is unknown because the body is produced while it streams.
     */
    override val contentLength: Long? get() = null
    override val contentType: d_2? = contentType
    override val contentRange: y_2? get() = null

    override suspend fun writeTo(channel: a0_2) {
        // Writes in place when parking is allowed, otherwise on the IO dispatcher
        val action = OutputStreamWriteAction(channel, this@StreamingContent)
        val allowParking = ParkingProbe.isAllowed
        // Without parking, the OutputStream writes move to Dispatchers.IO rather than running on
        // the calling thread.
        if (!allowParking) {
            withContext(Dispatchers.IO) {
                BlockingRedispatchAction {
                    action.run()
                }.run(this)
            }
        } else {
            action.run()
        }
    }
}
