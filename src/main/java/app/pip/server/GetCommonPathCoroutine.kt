package app.pip.server

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs in the IO context before resolving "common".
 */
suspend fun PipHttpServer.getCommonPathCoroutine() = withContext(Dispatchers.IO) {
    getPathAndDownloadCoroutine("common")
}
