package util.functions

import kotlin.Function as f_2

/**
 * Callable with four arguments that returns R, also typed as f_2<R>.
 */
interface Function4<P1, P2, P3, P4, R> : f_2<R> {
    operator fun invoke(p1: P1, p2: P2, p3: P3, p4: P4): R
}
