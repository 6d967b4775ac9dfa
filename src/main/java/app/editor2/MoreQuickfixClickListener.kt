/*
 * Opens a popup menu that lists every quick fix after the first for the tooltip's current detail.
 * The menu is created once and stored on the tooltip for reuse.
 */
package app.editor2

import android.view.View
import android.widget.PopupMenu

class MoreQuickfixClickListener(
    private val tooltip: DiagnosticTooltip,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val fixes = tooltip.detail?.quickfixes
        // Nothing happens with no detail, no fixes or a single fix, because index 0 is never
        // listed.
        if (fixes.isNullOrEmpty() || fixes.size <= 1) return
        val menu = tooltip.moreMenu ?: PopupMenu(
            tooltip.window.editor.context,
            tooltip.moreActionText,
        ).also { tooltip.moreMenu = it }
        menu.menu.clear()
        // Each item's id is its index into fixes, which QuickfixMenuItemListener uses to pick the
        // fix.
        for (index in 1 until fixes.size) {
            menu.menu.add(
                0,
                index,
                0,
                fixes[index].resolveTitle(tooltip.window.editor.context),
            )
        }
        menu.setOnMenuItemClickListener(QuickfixMenuItemListener(fixes, tooltip))
        menu.setOnDismissListener(MoreMenuDismissListener(tooltip))
        tooltip.menuShowing = true
        menu.show()
    }
}
