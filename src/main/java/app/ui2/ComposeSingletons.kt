/*
 * Holds one shared composable lambda, created once from BackIconContent under a fixed key and
 * untracked.
 */
package app.ui2

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposeSingletons {
    val composableLambda: ComposableLambda = composableLambdaInstance(
        -1582307130,
        false,
        BackIconContent()
    )
}
