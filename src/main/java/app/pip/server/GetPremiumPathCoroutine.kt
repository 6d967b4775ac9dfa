package app.pip.server

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reached only after the premium check passes; resolves "premium" in the IO context.
 */
suspend fun PipHttpServer.getPremiumPathCoroutine() = withContext(Dispatchers.IO) {
    getPathAndDownloadCoroutine("premium")
}
