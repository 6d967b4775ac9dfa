package app.http.content

import io.ktor.http.ContentType as d_2
import io.ktor.http.Headers as l_2
import io.ktor.http.HttpStatusCode as y_2
import io.ktor.utils.io.ByteReadChannel as X_2
import io.ktor.utils.io.ByteWriteChannel as a0_2

/**
 * Each subclass delivers the body one way: none, a byte array, a writer, or a channel.
 */
public sealed class ContentSource {
    /**
     * By default, length, type and range are unknown.
     */
    public open val contentLength: Long? get() = null
    public open val contentType: d_2? get() = null
    public open val contentCoding: l_2 get() = l_2.Empty
    public open val contentRange: y_2? get() = null

    public abstract class EmptyContentSource : ContentSource()
    public abstract class ByteContentSource : ContentSource() {
        public abstract fun bytes(): ByteArray
    }
    public abstract class WriteContentSource : ContentSource() {
        public abstract suspend fun writeTo(channel: a0_2)
    }
    public abstract class ChannelContentSource : ContentSource() {
        public abstract fun channel(): X_2
    }
}
