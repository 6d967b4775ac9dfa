package typemodel

// kotlin-reflect's type-system marker for a type (types/Codec parses one)
typealias TypeHandle = kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker
