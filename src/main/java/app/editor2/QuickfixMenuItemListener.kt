/*
 * Runs the quick fix whose list index equals the clicked item's id, dismisses the tooltip window
 * and reports the click as handled.
 */
package app.editor2

import android.view.MenuItem
import android.widget.PopupMenu
import io.github.rosemoe.sora.lang.diagnostic.Quickfix

class QuickfixMenuItemListener(
    private val quickfixes: List<Quickfix>,
    private val tooltip: DiagnosticTooltip,
) : PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        quickfixes[item.itemId].executeQuickfix()
        tooltip.window.dismiss()
        return true
    }
}
