package app.http.content

import N9.b_2
import N9.s_2
import N9.x_2
import O7.a_2
import app.measurement.K_2
import s7.d_2
import s7.y_2

public class TextContent(
    private val text: String,
    contentType: d_2
) : ContentSource.ByteContentSource() {
    private val bytes: ByteArray

    init {
        // The charset falls back to b_2.a when the content type gives none.
        val charset = K_2.a(contentType) ?: b_2.a
        bytes = if (charset == b_2.a) {
            s_2.l(text)
        } else {
            val encoder = charset.newEncoder()
            a_2.c(encoder, text, text.length)
        }
    }

    /**
     * This counts encoded bytes, not text.length; multibyte characters make the two differ.
     */
    override val contentLength: Long
        get() = bytes.size.toLong()

    override val contentType: d_2 = contentType

    override val contentRange: y_2?
        get() = null

    override fun bytes(): ByteArray {
        return bytes
    }

    override fun toString(): String {
        return "TextContent[" + this.contentType + "] \"" + x_2.n0(30, text) + "\""
    }
}
