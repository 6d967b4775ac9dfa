package app.pip.server

import W9.a0_2
import kotlinx.coroutines.withContext

/**
 * Reached only after the premium check passes; resolves "premium" in the a0_2.b() context.
 */
suspend fun PipHttpServer.getPremiumPathCoroutine() = withContext(a0_2.b()) {
    getPathAndDownloadCoroutine("premium")
}
