/*
 * Turns the channel into an OutputStream, hands it to the content's body, and closes the stream
 * afterwards, even when the body throws.
 */
package app.http.content

import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.jvm.javaio.toOutputStream

class OutputStreamWriteAction(private val channel: ByteWriteChannel, private val writer: StreamingContent) {
    suspend fun run() {
        channel.toOutputStream().use { writer.body(it) }
    }
}
