package util.functions

import kotlin.Function

/**
 * Callable with two arguments that returns R, also typed as Function<R>.
 */
interface Function2<P1, P2, R> : Function<R> {
    operator fun invoke(p1: P1, p2: P2): R
}
