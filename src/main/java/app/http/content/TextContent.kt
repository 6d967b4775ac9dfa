package app.http.content

import io.ktor.http.charset
import io.ktor.utils.io.charsets.encodeToByteArray
import kotlin.text.Charsets as b_2
import io.ktor.http.ContentType as d_2
import io.ktor.http.HttpStatusCode as y_2

public class TextContent(
    private val text: String,
    contentType: d_2
) : ContentSource.ByteContentSource() {
    private val bytes: ByteArray

    init {
        // The charset falls back to UTF-8 when the content type gives none.
        val charset = contentType.charset() ?: b_2.UTF_8
        bytes = if (charset == b_2.UTF_8) {
            text.encodeToByteArray()
        } else {
            val encoder = charset.newEncoder()
            encoder.encodeToByteArray(text, 0, text.length)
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
        return "TextContent[" + this.contentType + "] \"" + text.take(30) + "\""
    }
}
