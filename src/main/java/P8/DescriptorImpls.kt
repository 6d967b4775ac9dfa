package P8

// a kotlin-reflect class descriptor implementation: compiler/context/ContextReceiverFromType casts an
// M8.a_2 to it and prints it as kotlin-reflect's ContextClassReceiver prints its class ("Cxt { ... }")
typealias t_2 = kotlin.reflect.jvm.internal.impl.descriptors.impl.AbstractClassDescriptor
