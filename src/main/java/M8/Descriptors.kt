package M8

// kotlin-reflect descriptors, by their use in app/symbol and compiler/context
typealias a_2 = kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
typealias e_2 = kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
typealias j0_2 = kotlin.reflect.jvm.internal.impl.descriptors.Visibility
