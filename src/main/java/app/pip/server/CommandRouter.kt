/*
 * Maps a command string to a native library path and blocks the caller while the matching module
 * is resolved. "premium" first sends an ordered broadcast that carries a result receiver. It then
 * waits for that Boolean answer and resolves the premium module only on true. Otherwise it
 * broadcasts a premium request and returns "/failed", as unknown commands do.
 */
package app.pip.server

import android.content.Intent
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking

class CommandRouter(private val server: PipHttpServer) : (String) -> Any {
    override fun invoke(command: String) = when (command) {
        "common" -> runBlocking { server.getCommonPathCoroutine() }
        "uncommon" -> runBlocking { server.getUncommonPathCoroutine() }
        "premium" -> {
            val premiumDeferred = CompletableDeferred<Boolean>()
            Intent("iiec.Pip.CHECK_PREMIUM").apply {
                setPackage(server.context.packageName)
                putExtra("receiver", BooleanResultReceiver(premiumDeferred))
            }.also { server.context.sendOrderedBroadcast(it, null) }
            if (runBlocking { server.isPremiumCoroutine(premiumDeferred) }) {
                runBlocking { server.getPremiumPathCoroutine() }
            } else {
                Intent("iiec.Pip.REQUEST_PREMIUM").apply {
                    setPackage(server.context.packageName)
                }.also(server.context::sendBroadcast)
                "/failed"
            }
        }
        else -> "/failed"
    }
}
