/*
 * Reads a response body fully into a new okio Buffer. The body is closed afterwards, even if
 * writing fails.
 */
package app.net

import coil3.network.NetworkResponseBody
import okio.Buffer

suspend fun NetworkResponseBody.readBuffer(): Buffer {
    return use {
        val buffer = Buffer()
        it.writeTo(buffer)
        buffer
    }
}
