/*
 * Sealed set of outgoing HTTP content types, one for each way of delivering the body: no body, a
 * ready byte array, a suspending write into a channel, or a channel the body is read from.
 */
package app.http.content

import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.HttpStatusCode
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.ByteWriteChannel

public sealed class ContentSource {
    /**
     * Null means the length is unknown; subclasses override these values when they know them.
     */
    public open val contentLength: Long? get() = null
    public open val contentType: ContentType? get() = null
    public open val contentCoding: Headers get() = Headers.Empty
    public open val contentRange: HttpStatusCode? get() = null

    public abstract class EmptyContentSource : ContentSource()
    public abstract class ByteContentSource : ContentSource() {
        public abstract fun bytes(): ByteArray
    }
    public abstract class WriteContentSource : ContentSource() {
        public abstract suspend fun writeTo(channel: ByteWriteChannel)
    }
    public abstract class ChannelContentSource : ContentSource() {
        public abstract fun channel(): ByteReadChannel
    }
}
