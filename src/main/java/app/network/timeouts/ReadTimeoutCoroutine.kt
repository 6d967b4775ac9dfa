/*
 * A writer-scope suspend function that copies bytes from the read channel into the ByteChannel.
 * With a Long.MAX_VALUE limit, copying runs until the source ends.
 */
package app.network.timeouts

import io.ktor.utils.io.copyTo
import io.ktor.utils.io.ByteChannel
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.WriterScope

class ReadTimeoutCoroutine(
    private val channel: ByteReadChannel,
    private val block: ByteChannel
) : suspend (WriterScope) -> Unit {

    override suspend fun invoke(scope: WriterScope) {


        // Any Throwable, including cancellation, is passed to channel.cancel rather than rethrown.
        try {

            channel.copyTo(block, Long.MAX_VALUE)

        } catch (ex: Throwable) {

            channel.cancel(ex)

        }


    }

}
