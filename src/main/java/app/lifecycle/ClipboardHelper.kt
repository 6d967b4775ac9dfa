package app.lifecycle

import android.content.ClipboardManager
import android.content.Context

/**
 * The clipboard service of a context.
 */
class ClipboardHelper(context: Context) {
    @JvmField
    val manager: ClipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
}
