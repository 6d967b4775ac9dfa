/*
 * Writes each string it receives as a warning-level log line.
 */
package app.pip.server

import android.util.Log

class LogSink : (String) -> Unit {
    override fun invoke(s: String) {
        Log.w("Dwarfs", s)
    }
}
