package C9

// kotlin-reflect's KotlinType (receiver types in compiler/context)
typealias H_2 = kotlin.reflect.jvm.internal.impl.types.KotlinType
