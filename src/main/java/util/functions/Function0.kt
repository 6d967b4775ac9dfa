package util.functions

import kotlin.Function as f_2

/**
 * Callable with no arguments that returns R, also typed as f_2<R>.
 */
interface Function0<R> : f_2<R> {
    operator fun invoke(): R
}
