/*
 * A shared semantics block that marks the receiving node as a selectable group of items.
 */
package app.semantics

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.selectableGroup

object SelectableGroupAction : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.selectableGroup()
    }
}
