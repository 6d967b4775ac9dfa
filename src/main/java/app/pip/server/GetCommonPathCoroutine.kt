package app.pip.server

import W9.a0_2
import kotlinx.coroutines.withContext

/**
 * Runs in the context from a0_2.b() before resolving "common".
 */
suspend fun PipHttpServer.getCommonPathCoroutine() = withContext(a0_2.b()) {
    getPathAndDownloadCoroutine("common")
}
