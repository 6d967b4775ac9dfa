/*
 * ScopeHolderParent that also exposes a receiverType of type H_2.
 */
package compiler.context

import C9.H_2

interface TypedReceiver : ScopeHolderParent {
    val receiverType: H_2
}
