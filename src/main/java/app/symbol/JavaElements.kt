package app.symbol

// the marker interfaces of kotlin-reflect's Java structure that the interfaces here extend
typealias Annotated = kotlin.reflect.jvm.internal.impl.load.java.structure.JavaElement
typealias Container = kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClassifier
typealias Descriptor = kotlin.reflect.jvm.internal.impl.load.java.structure.JavaType
typealias Element = kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotationArgument
