package app.editor2

import android.widget.PopupMenu

/** Marks the tooltip's menu of further fixes as closed. */
class MoreMenuDismissListener(
    private val tooltip: DiagnosticTooltip,
) : PopupMenu.OnDismissListener {
    override fun onDismiss(menu: PopupMenu) {
        tooltip.menuShowing = false
    }
}
