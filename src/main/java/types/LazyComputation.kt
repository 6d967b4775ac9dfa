/*
 * A deferred computation chosen by kind: kind 0 creates a CANNOT_COMPUTE_ERASED_BOUND error type
 * named by the ErasureKey's text, and any other kind collects the ContentSource with
 * Selection.DEFAULT and null.
 */
package types

import errors.ErrorKind
import errors.ErrorTypes
import kotlin.jvm.internal.Lambda
import scope.ContentSource
import selection.Selection
import util.functions.Function0

class LazyComputation(@JvmField val target: Any, @JvmField val kind: Int) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        // The target's class must match kind, or the cast throws ClassCastException.
        return when (kind) {
            0 -> {
                ErrorTypes.create(ErrorKind.CANNOT_COMPUTE_ERASED_BOUND, ((target as ErasureKey).toString()))
            }
            else -> {
                (target as ContentSource).collect(Selection.DEFAULT, null)
            }
        }
    }
}
