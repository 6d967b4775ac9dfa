package app.libs.ui

import androidx.compose.runtime.MutableState

/** Appends each log line to [logBuffer]. */
internal class LogAppender(private val logBuffer: MutableState<String>) : (String) -> Unit {
    override fun invoke(logStr: String) {
        // Every line gets a trailing newline: "a" then "b" gives "a\nb\n".
        logBuffer.value = logBuffer.value + logStr + "\n"
    }

}
