/*
 * A clickable node that adds a selected flag to its semantics. Click handling, indication and role
 * come from ClickableNodeBase.
 */
package app.semantics

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.selected
import ui.inspect.ClickableNodeBase
import ui.inspect.ClickIndication
import interaction.InteractionTracker

class SelectableNode(
    interactionSource: InteractionTracker,
    indication: ClickIndication?,
    enabled: Boolean,
    onClickLabel: String?,
    role: Role?,
    onClick: Function0<Unit>?
) : ClickableNodeBase(
    interactionSource,
    indication,
    enabled,
    onClickLabel,
    role,
    onClick
) {
    /**
     * Starts as false. applySemantics copies its current value into the selected property whenever
     * semantics are applied.
     */
    var selected: Boolean = false

    override fun applySemantics(receiver: SemanticsPropertyReceiver) {
        receiver.selected = selected
    }
}
