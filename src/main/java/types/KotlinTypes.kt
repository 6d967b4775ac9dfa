/*
 * Short names for kotlin-reflect's internal type classes, sparing the long package path.
 */
package types

// kotlin-reflect's type model, by its use in this package
typealias TypeRef = kotlin.reflect.jvm.internal.impl.types.KotlinType
typealias TypeConstructor = kotlin.reflect.jvm.internal.impl.types.TypeConstructor
/**
 * A type argument is a TypeProjection, which carries a variance along with its type.
 */
typealias TypeArgument = kotlin.reflect.jvm.internal.impl.types.TypeProjection
typealias TypeSubstitution = kotlin.reflect.jvm.internal.impl.types.TypeSubstitution
typealias MapBasedSubstitution = kotlin.reflect.jvm.internal.impl.types.TypeConstructorSubstitution
typealias ArrayBasedSubstitution = kotlin.reflect.jvm.internal.impl.types.IndexedParametersSubstitution
