package app.network.timeouts

import app.io.StreamUtils
import io.ktor.utils.io.E_2
import io.ktor.utils.io.a_2
import io.ktor.utils.io.s0_2

class ReadTimeoutCoroutine(
    private val channel: a_2,
    private val block: E_2
) : suspend (s0_2) -> Unit {

    override suspend fun invoke(scope: s0_2) {


        // Any Throwable, including cancellation, is passed to channel.c rather than rethrown.
        try {

            StreamUtils.copyTo(channel, block, Long.MAX_VALUE)

        } catch (ex: Throwable) {

            channel.c(ex)

        }


    }

}
