/*
 * Holds two composable lambda instances, one for screen content and one for an overlay, created
 * once on first access of the object.
 */
package app.editor.main

import androidx.compose.runtime.internal.composableLambdaInstance

object MainScreenComposables
{

    val screenContentLambda = composableLambdaInstance(
        -882178181,
        false,
        ScreenContentLambda(0)
    )

    val screenOverlayLambda = composableLambdaInstance(
        1245109809,
        false,
        ScreenOverlayLambda(0)
    )
}
