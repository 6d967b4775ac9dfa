package S8

// kotlin-reflect's Java structure (app/symbol copies the rest of it)
typealias r_2 = kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass
typealias E_2 = kotlin.reflect.jvm.internal.impl.load.java.structure.JavaType
typealias e_2 = kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotation
