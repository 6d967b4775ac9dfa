package util.functions

import kotlin.Function as f_2

/**
 * Callable with one argument of type P1 that returns R.
 */
interface Function1<P1, R> : f_2<R> {
    operator fun invoke(p1: P1): R
}
