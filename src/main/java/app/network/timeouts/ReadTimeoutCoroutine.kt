package app.network.timeouts

import io.ktor.utils.io.copyTo
import io.ktor.utils.io.ByteChannel as E_2
import io.ktor.utils.io.ByteReadChannel as a_2
import io.ktor.utils.io.WriterScope as s0_2

class ReadTimeoutCoroutine(
    private val channel: a_2,
    private val block: E_2
) : suspend (s0_2) -> Unit {

    override suspend fun invoke(scope: s0_2) {


        // Any Throwable, including cancellation, is passed to channel.cancel rather than rethrown.
        try {

            channel.copyTo(block, Long.MAX_VALUE)

        } catch (ex: Throwable) {

            channel.cancel(ex)

        }


    }

}
