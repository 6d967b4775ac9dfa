/*
 * A text body that is encoded to bytes once, at construction, using the charset of its content
 * type. The stored array serves as the body, and its size gives the content length.
 */
package app.http.content

import io.ktor.http.charset
import io.ktor.utils.io.charsets.encodeToByteArray
import kotlin.text.Charsets
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode

public class TextContent(
    private val text: String,
    contentType: ContentType
) : ContentSource.ByteContentSource() {
    private val bytes: ByteArray

    init {
        // The charset falls back to UTF-8 when the content type gives none.
        val charset = contentType.charset() ?: Charsets.UTF_8
        // UTF-8 takes the direct encodeToByteArray path; any other charset is encoded through a
        // newly created encoder.
        bytes = if (charset == Charsets.UTF_8) {
            text.encodeToByteArray()
        } else {
            val encoder = charset.newEncoder()
            encoder.encodeToByteArray(text, 0, text.length)
        }
    }

    /**
     * Counts bytes, not characters: "é" in UTF-8 is 1 character but 2 bytes, so its length is 2.
     */
    override val contentLength: Long
        get() = bytes.size.toLong()

    override val contentType: ContentType = contentType

    override val contentRange: HttpStatusCode?
        get() = null

    /**
     * Returns the stored array itself rather than a copy, so changing it changes the body.
     */
    override fun bytes(): ByteArray {
        return bytes
    }

    override fun toString(): String {
        // Shows at most the first 30 characters; shorter text appears whole.
        return "TextContent[" + this.contentType + "] \"" + text.take(30) + "\""
    }
}
