package J8

// kotlin-reflect's primitive type enum (JavaPrimitiveType.type, app/symbol/Typed)
typealias l_2 = kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType
