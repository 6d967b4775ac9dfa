/*
 * Callable with any number of untyped arguments, also a Function<R> and FunctionBase<R>.
 */
package util.functions

import kotlin.Function
import kotlin.jvm.internal.FunctionBase

interface VarargFunction<R> : Function<R>, FunctionBase<R> {
    operator fun invoke(vararg p: Any?): R
}
