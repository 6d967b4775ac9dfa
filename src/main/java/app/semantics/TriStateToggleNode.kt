/*
 * A clickable node whose semantics report a three-way toggle state instead of a checked boolean.
 * Click handling comes from the base class.
 */
package app.semantics

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.toggleableState
import androidx.compose.ui.state.ToggleableState
import interaction.InteractionTracker
import ui.inspect.ClickableNodeBase
import ui.inspect.ClickIndication

class TriStateToggleNode(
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
     * This must be assigned before semantics are applied. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var state: ToggleableState

    override fun applySemantics(receiver: SemanticsPropertyReceiver) {
        receiver.toggleableState = state
    }
}
