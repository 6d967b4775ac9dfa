/*
 * ScopeHolderParent that exposes a classDescriptor, as ClassDescriptorWrapper does.
 */
package compiler.context

import M8.e_2

interface DescriptorHolder : ScopeHolderParent {
    val classDescriptor: e_2
}
