/*
 * Runs the first quick fix of the tooltip's detail and then dismisses its window; with no detail
 * or fixes it does nothing.
 */
package app.editor2

import android.view.View

class QuickfixClickListener(
    private val tooltip: DiagnosticTooltip,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val fix = tooltip.detail?.quickfixes?.firstOrNull() ?: return
        fix.executeQuickfix()
        tooltip.window.dismiss()
    }
}
