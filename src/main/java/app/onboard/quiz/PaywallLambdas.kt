/*
 * Holds reusable button-label content for a paywall. Each label is a RowScope composable lambda
 * that draws bold 16sp text: white for the processing state, black for continue and purchase.
 */
package app.onboard.quiz

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

object PaywallLambdas {

    /**
     * Each lambda is stored as a val, so every caller gets the same instance rather than a new one
     * on each composition.
     */
    val processingLabelLambda: (@Composable RowScope.() -> Unit) =
        {
            Text(
                text = "Processing...",
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
        }

    val continueLabelLambda: (@Composable RowScope.() -> Unit) =
        {
            Text(
                text = "Continue",
                color = Color.Black,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
        }

    val purchaseLabelLambda: (@Composable RowScope.() -> Unit) =
        {
            Text(
                text = "Purchase Lifetime Access",
                color = Color.Black,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
        }

    /**
     * This label is whatever FourthButtonLabel() returns, evaluated once when the object is first
     * accessed.
     */
    val fourthLabelLambda: (@Composable RowScope.() -> Unit) =
        FourthButtonLabel()

}
