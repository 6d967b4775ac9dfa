/*
 * The write-side counterpart: it drains the ByteChannel into the write channel with a
 * Long.MAX_VALUE limit, so copying runs until the ByteChannel ends. On failure, the source
 * ByteChannel is closed with the error.
 */
package app.network.timeouts

import io.ktor.utils.io.close
import io.ktor.utils.io.copyTo
import io.ktor.utils.io.ByteChannel
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.WriterScope

class WriteTimeoutCoroutine(
    private val channel: ByteWriteChannel,
    private val block: ByteChannel
) : suspend (WriterScope) -> Unit {

    override suspend fun invoke(scope: WriterScope) {


        // Any Throwable, including cancellation, is passed to block.close rather than rethrown.
        try {

            block.copyTo(channel, Long.MAX_VALUE)

        } catch (ex: Throwable) {

            block.close(ex)

        }


    }

}
