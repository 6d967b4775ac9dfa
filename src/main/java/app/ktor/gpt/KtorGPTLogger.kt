package app.ktor.gpt

import android.util.Log
import l7.g_2

class KtorGPTLogger: g_2 {
    override fun b(message: String) {
        // Debug level, same tag as the log lines in KtorGPT.
        Log.d("KtorGPT", message)
    }
}
