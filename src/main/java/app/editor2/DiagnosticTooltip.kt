package app.editor2

import android.view.View
import android.widget.PopupMenu
import io.github.rosemoe.sora.lang.diagnostic.DiagnosticDetail
import io.github.rosemoe.sora.widget.component.EditorDiagnosticTooltipWindow

/**
 * What the quickfix listeners read and set of a diagnostic tooltip: its window, the shown
 * diagnostic's detail, the "more" action view and the popup menu of the further fixes.
 */
class DiagnosticTooltip(
    val window: EditorDiagnosticTooltipWindow,
    val moreActionText: View,
) {
    var detail: DiagnosticDetail? = null
    var moreMenu: PopupMenu? = null
    var menuShowing = false
}
