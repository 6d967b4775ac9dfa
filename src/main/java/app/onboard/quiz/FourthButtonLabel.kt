package app.onboard.quiz

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * The "Buy" label of the lifetime-access dialog's button.
 */
class FourthButtonLabel : @Composable (RowScope) -> Unit {
    @Composable
    override operator fun invoke(buttonScope: RowScope) {
        Text(text = "Buy")
    }
}
