package app.http.content

import io.ktor.utils.io.X_2
import io.ktor.utils.io.a0_2
import s7.d_2
import s7.f_2
import s7.l_2
import s7.y_2

/**
 * Each subclass delivers the body one way: none, a byte array, a writer, or a channel.
 */
public sealed class ContentSource {
    /**
     * By default, length, type and range are unknown.
     */
    public open val contentLength: Long? get() = null
    public open val contentType: d_2? get() = null
    public open val contentCoding: l_2 get() = f_2.c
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
