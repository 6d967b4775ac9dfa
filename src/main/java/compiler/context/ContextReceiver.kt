/*
 * Subclass of j with a null parent that adds a descriptor and a scope.
 */
package compiler.context

import C9.H_2
import M8.e_2
import l9.f_2
import s7.j

class ContextReceiver(
    val descriptor: e_2?,
    receiverType: H_2,
    override val scope: f_2?
) : j(receiverType, null), ScopeHolder {
    override fun toString(): String = "$type: Ctx { $descriptor }"
}
