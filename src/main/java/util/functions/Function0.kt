package util.functions

import kotlin.Function

/**
 * Callable with no arguments that returns R, also typed as Function<R>.
 */
interface Function0<R> : Function<R> {
    operator fun invoke(): R
}
