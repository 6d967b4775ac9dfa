/*
 * Holds two composable lambdas created once with tracking off. They wrap FirstContentLambda and
 * ComposableSingletonSettingsHeader so both can be reused as content.
 */
package app.ui.settings

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

internal object SettingsLambdas {
    val firstContent: ComposableLambda =
        composableLambdaInstance(-1284100492, false, FirstContentLambda())

    val secondContent: ComposableLambda =
        composableLambdaInstance(1292653401, false, ComposableSingletonSettingsHeader())
}
