package compiler.context

// the receivers here are kotlin-reflect receiver values
typealias ScopeHolderParent = kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.ReceiverValue
