/*
 * Holds two composable lambdas created once with tracking off. They wrap the confirm and title
 * bodies; @JvmField exposes only the first as a plain field.
 */
package app.ui.settings

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

internal object DialogLambdas {
    @JvmField
    val confirmContent: ComposableLambda =
        composableLambdaInstance(1365549792, false, ConfirmButtonBody())

    val dismissContent: ComposableLambda =
        composableLambdaInstance(-1744333236, false, SpecialKeysTitleLambda())
}
