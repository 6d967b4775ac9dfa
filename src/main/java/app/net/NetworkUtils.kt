package app.net

import coil3.network.NetworkResponseBody as u_2
import okio.Buffer as g_2

suspend fun u_2.readBuffer(): g_2 {
    // use closes the receiver after copying into the buffer, even when reading throws.
    return use {
        val buffer = g_2()
        it.writeTo(buffer)
        buffer
    }
}
