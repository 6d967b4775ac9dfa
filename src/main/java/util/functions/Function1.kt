/*
 * Callable with one argument that returns R, also typed as Function<R>.
 */
package util.functions

import kotlin.Function

interface Function1<P1, R> : Function<R> {
    operator fun invoke(p1: P1): R
}
