/*
 * ScopeHolderParent with a nullable scope, supplied by both context receiver classes.
 */
package compiler.context

import l9.f_2

interface ScopeHolder : ScopeHolderParent {
    val scope: f_2?
}
