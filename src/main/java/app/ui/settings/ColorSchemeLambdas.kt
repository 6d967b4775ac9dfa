/*
 * Stores the title and confirm-button slots for ColorSchemeDialog. Each lambda calls a new
 * composable instance with the current composer and a zero argument.
 */
package app.ui.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

object ColorSchemeLambdas {
    val colorSchemeDialogLambda: @Composable () -> Unit = { ComposableSingletonColorsSchemeDialog().invoke(currentComposer, 0) }
    val colorSchemeButtonLambda: @Composable () -> Unit = { ComposableSingletonColorsSchemeTitle().invoke(currentComposer, 0) }
}
