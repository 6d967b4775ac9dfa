package app.pip.server

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs in the IO context before resolving "uncommon".
 */
suspend fun PipHttpServer.getUncommonPathCoroutine() = withContext(Dispatchers.IO) {
    getPathAndDownloadCoroutine("uncommon")
}
