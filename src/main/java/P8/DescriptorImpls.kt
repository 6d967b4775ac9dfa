package P8

// a kotlin-reflect callable implementation: compiler/context casts an M8.a_2 (CallableDescriptor) to it
typealias t_2 = kotlin.reflect.jvm.internal.impl.descriptors.impl.FunctionDescriptorImpl
