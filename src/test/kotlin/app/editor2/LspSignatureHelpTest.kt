/*
 * Types part of a call into the started app's editor, waits for the signature popup, and checks
 * that its label has exactly one bold span, over the parameter at the cursor. The typing, waiting
 * and popup helpers come from LspStart.
 */
package app.editor2

import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import host.HostLoadedApk
import host.ProvidersTestRunner
import host.Screen
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Signature help inside a call while typing, from the started app's language server (see LspStart). */
@RunWith(ProvidersTestRunner::class)
@Config(shadows = [HostLoadedApk::class])
class LspSignatureHelpTest : LspStart() {
    /**
     * Walks the views under v through Screen.views and returns the first TextView text that is
     * Spanned, or null when there is none. The bold marking can only be read from a Spanned text.
     */
    private fun spanned(v: View): Spanned? = Screen.views(v).firstNotNullOfOrNull { (it as? TextView)?.text as? Spanned }

    @Test
    fun typingInACallShowsItsSignatureWithTheArgumentAtTheCursorMarked() {
        paid() // the settings switch is on by default
        type("os.path.join('a', ")
        until("signature shown") { "join(" in popupText() }
        val label = spanned(shadowOf(app).latestPopupWindow.contentView)!!
        // single() fails the test when there are no StyleSpans or more than one, so exactly one
        // argument must be marked.
        val bold = label.getSpans(0, label.length, StyleSpan::class.java).single()
        // After "join('a', " the cursor is past the first argument, so the bold range must read
        // paths; the whole label is the failure message.
        assertEquals(label.toString(), "paths", label.subSequence(label.getSpanStart(bold), label.getSpanEnd(bold)).toString())
    }
}
