/*
 * A response body whose bytes come from a suspending function writing to an OutputStream, so its
 * length is unknown. writeTo adapts the channel through OutputStreamWriteAction and then uses
 * ParkingProbe to choose where the writes run.
 */
package app.http.content

import io.ktor.utils.io.ByteWriteChannel
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode

public class StreamingContent(
    public val body: suspend (OutputStream) -> Unit,
    contentType: ContentType?
) : ContentSource.WriteContentSource() {
    override val contentLength: Long? get() = null
    override val contentType: ContentType? = contentType
    override val contentRange: HttpStatusCode? get() = null

    override suspend fun writeTo(channel: ByteWriteChannel) {
        // Writes in place when parking is allowed, otherwise on the IO dispatcher
        val action = OutputStreamWriteAction(channel, this@StreamingContent)
        val allowParking = ParkingProbe.isAllowed
        if (!allowParking) {
            // Writes to the adapted stream can block a thread, so when parking is not allowed they
            // run on the dispatcher meant for blocking I/O.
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
