/*
 * Holds two composable lambdas created once with tracking off. They wrap instances of
 * ThemeDialogEmptyLambda and ThemeDialogTitleLambda so both can be reused.
 */
package app.ui.settings

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

internal object SectionLambdas {
    val previewContent: ComposableLambda =
        composableLambdaInstance(78066013, false, ThemeDialogEmptyLambda())

    val previewContentAlt: ComposableLambda =
        composableLambdaInstance(-422942367, false, ThemeDialogTitleLambda())
}
