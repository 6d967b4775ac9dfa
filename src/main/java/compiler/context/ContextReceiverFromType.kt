/*
 * Subclass of j taking a parent and a scope. Construction casts cxtReceiver to t_2?, so a non-null
 * value of another type throws ClassCastException.
 */
package compiler.context

import C9.H_2
import M8.a_2
import P8.t_2
import l9.f_2
import s7.j

class ContextReceiverFromType(
    cxtReceiver: a_2?,
    receiverType: H_2,
    override val scope: f_2?,
    parent: ScopeHolderParent?
) : j(receiverType, parent), ScopeHolder {
    val receiverValue = cxtReceiver as t_2?
    override fun toString(): String {
        return "Cxt { $receiverValue }"
    }
}
