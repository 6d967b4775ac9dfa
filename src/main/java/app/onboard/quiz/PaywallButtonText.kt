/*
 * Draws the paywall button label from the selected plan, reading it on each recomposition.
 */
package app.onboard.quiz

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

class PaywallButtonText(
    private val planState: State<Int>
) : @Composable (RowScope) -> Unit {
    @Composable
    override operator fun invoke(
        buttonScope: RowScope
    ) {
        // Plan 2, which PaywallViewModel sends to launchPremiumPurchase, shows the one-time label;
        // every other value, including 0 and 1, shows the subscription label.
        Text(
            text = if (planState.value == 2) "Purchase forever" else "Continue with Subscription",
            color = Color.Black,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
    }
}
