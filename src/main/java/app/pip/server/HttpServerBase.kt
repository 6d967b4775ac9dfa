package app.pip.server

import fi.iki.elonen.NanoHTTPD
import java.io.InputStream

/**
 * NanoHTTPD server on 127.0.0.1 with the two answers the pip index gives: an HTML page and a
 * streamed file.
 */
abstract class HttpServerBase(port: Int) : NanoHTTPD("127.0.0.1", port) {
    /**
     * The port the server listens on, used in the links it hands out.
     */
    val clientPort: Int
        get() = listeningPort

    fun textResponse(text: String): Response =
        newFixedLengthResponse(Response.Status.OK, "text/html", text)

    fun chunkedResponse(stream: InputStream): Response =
        newChunkedResponse(Response.Status.OK, "application/octet-stream", stream)
}
