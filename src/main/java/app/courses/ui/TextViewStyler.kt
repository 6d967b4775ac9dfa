/*
 * Styles a TextView: it renders the text as markdown through the Markwon instance, then applies
 * the Compose color as an ARGB int and the text size.
 */
package app.courses.ui

import android.widget.TextView
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

class TextViewStyler(
    private val linkifier: io.noties.markwon.Markwon,
    private val text: String,
    private val color: Color,
    private val textSize: Float,
    private val clickable: Boolean
) : (TextView) -> Unit {
    override fun invoke(textView: TextView) {
        linkifier.setMarkdown(textView, text)
        textView.setTextColor(color.toArgb())
        // The single-argument setTextSize treats the value as scaled pixels (sp).
        textView.setTextSize(textSize)
        // Removing the movement method and turning off clicks and focus stops taps on links in the
        // rendered text from being handled.
        if (!clickable) {
            textView.movementMethod = null
            textView.isClickable = false
            textView.isFocusable = false
        }
    }
}
