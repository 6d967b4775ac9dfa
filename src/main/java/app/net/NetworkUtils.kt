package app.net

import Ca.g_2
import g2.u_2

suspend fun u_2.readBuffer(): g_2 {
    // use closes the receiver after copying into the buffer, even when reading throws.
    return use {
        val buffer = g_2()
        it.i(buffer)
        buffer
    }
}
