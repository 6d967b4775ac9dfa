package l9

// kotlin-reflect's name classes, by their use in app/symbol and compiler/context
typealias b_2 = kotlin.reflect.jvm.internal.impl.name.ClassId
typealias c_2 = kotlin.reflect.jvm.internal.impl.name.FqName
typealias f_2 = kotlin.reflect.jvm.internal.impl.name.Name
