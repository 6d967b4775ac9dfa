package app.ktor.gpt

import android.util.Log
import io.ktor.client.plugins.logging.Logger as g_2

class KtorGPTLogger: g_2 {
    override fun log(message: String) {
        // Debug level, same tag as the log lines in KtorGPT.
        Log.d("KtorGPT", message)
    }
}
