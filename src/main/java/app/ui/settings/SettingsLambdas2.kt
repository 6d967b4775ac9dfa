/*
 * Stores two composable lambdas, each creating a new font-family composable and invoking it with
 * the current composer.
 */
package app.ui.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

// Cached lambdas
object SettingsLambdas2 {
    val settingsLambdaA: @Composable () -> Unit = { ComposableSingletonFontFamilyPlaceholder().invoke(currentComposer, 0) }
    val settingsLambdaB: @Composable () -> Unit = { ComposableSingletonFontFamilyTitle().invoke(currentComposer, 0) }
}
