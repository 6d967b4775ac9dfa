/*
 * Writes Ktor client log messages to logcat under the KtorGPT tag.
 */
package app.ktor.gpt

import android.util.Log
import io.ktor.client.plugins.logging.Logger

class KtorGPTLogger: Logger {
    override fun log(message: String) {
        Log.d("KtorGPT", message)
    }
}
