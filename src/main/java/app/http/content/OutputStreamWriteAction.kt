package app.http.content

import io.ktor.utils.io.a0_2
import io.ktor.utils.io.jvm.javaio.h_2

class OutputStreamWriteAction(private val channel: a0_2, private val writer: StreamingContent) {
    suspend fun run() {
        // use closes the stream even if body throws.
        h_2(channel).use { writer.body(it) }
    }
}
