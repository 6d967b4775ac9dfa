/*
 * A clickable node that reports an on/off toggle state in its semantics and flips it through a
 * callback. The base class receives a ToggleAction built from the constructor values. checked and
 * onCheckedChange stay mutable here, and clickAction reads them on each call.
 */
package app.semantics

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.toggleableState
import androidx.compose.ui.state.ToggleableState
import interaction.InteractionTracker
import ui.inspect.ClickableNodeBase

class ToggleableNode(
    checked: Boolean,
    interactionSource: InteractionTracker,
    enabled: Boolean,
    role: Role?,
    onCheckedChange: Function1<Boolean, Unit>
) : ClickableNodeBase(
    interactionSource,
    null,
    enabled,
    null, role,
    ToggleAction(onCheckedChange, checked)
) {
    /**
     * Changing these affects clickAction and applySemantics, but not the ToggleAction already
     * passed to the base.
     */
    var checked = checked
    var onCheckedChange = onCheckedChange
    val clickAction = ToggleClickAction(this)

    override fun applySemantics(receiver: SemanticsPropertyReceiver) {
        // ToggleableState(Boolean) maps true to On and false to Off.
        receiver.toggleableState = ToggleableState(checked)
    }
}
