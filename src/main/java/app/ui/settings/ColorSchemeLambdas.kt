package app.ui.settings

import androidx.compose.runtime.Composable

/**
 * Single instances reused by ColorSchemeDialog on every recomposition.
 */
object ColorSchemeLambdas {
    val colorSchemeDialogLambda: @Composable () -> Unit = { ColorSchemeTitle() }
    val colorSchemeButtonLambda: @Composable () -> Unit = { ColorSchemeConfirmButton() }
}
