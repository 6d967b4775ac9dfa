/*
 * Renders a fixed "Confirm" text label as row content when invoked as a composable.
 */
package app.ui.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal class ConfirmButtonContent {
    @Composable
    operator fun invoke(scope: RowScope) {
        Text(text = "Confirm")
    }
}
