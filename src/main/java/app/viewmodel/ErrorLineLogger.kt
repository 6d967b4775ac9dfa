package app.viewmodel

import android.util.Log

/**
 * Logs each error line of the pip list command.
 */
class ErrorLineLogger : (String) -> Unit {
    override fun invoke(line: String) {
        Log.e("PIP_LIST", line)
    }
}
