package app.ui.settings

import androidx.compose.runtime.Composable

// Cached lambdas
object SettingsLambdas2 {
    /**
     * Each lambda is created once at object initialization and then shared.
     */
    val settingsLambdaA: @Composable () -> Unit = { FontFamilyConfirmButton() }
    val settingsLambdaB: @Composable () -> Unit = { FontFamilyTitle() }
}
