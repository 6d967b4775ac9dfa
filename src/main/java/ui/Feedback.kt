package ui

import android.view.View
import android.widget.Toast

/**
 * Short hints shown over a view.
 */
object Feedback {
    @JvmStatic
    fun showHint(view: View) {
        Toast.makeText(view.context, "Long press for copy, paste and keys", Toast.LENGTH_SHORT).show()
    }
}
