package s7

// kotlin-reflect's receiver base class (compiler/context receivers extend it)
typealias j = kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.AbstractReceiverValue
