/*
 * Equality, hashing and toString all go by the wrapped classDescriptor, so two wrappers of one
 * descriptor are equal and hash alike. getType returns that descriptor's defaultType.
 */
package compiler.context

import C9.H_2
import M8.e_2

class ClassDescriptorWrapper(override val classDescriptor: e_2) : ScopeHolderParent, DescriptorHolder {
    val descriptor: e_2 = classDescriptor

    override fun equals(other: Any?): Boolean {
        return classDescriptor == (other as? ClassDescriptorWrapper)?.classDescriptor
    }

    override fun getType(): H_2 = classDescriptor.defaultType

    override fun hashCode(): Int {
        return classDescriptor.hashCode()
    }

    override fun toString(): String {
        return "Class{${classDescriptor.defaultType}}"
    }
}
