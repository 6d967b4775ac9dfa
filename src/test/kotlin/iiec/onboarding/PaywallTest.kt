/*
 * Builds the paywall UI with a view model over a BillingManager on the application context. Here
 * the subscription flow reads NotPurchased, the three plan names are drawn, tapping a plan changes
 * the view model's selected state, and the close icon calls onDismiss.
 */
package iiec.onboarding

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.onboard.quiz.PaywallScreenUi
import app.onboard.quiz.PaywallViewModel
import billing.BillingManager
import billing.PurchaseState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // iiec.App is not built yet
class PaywallTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun paywallShowsThePlansAndClosesWhileUnpaid() {
        val viewModel = PaywallViewModel(BillingManager(ApplicationProvider.getApplicationContext()))
        var closed = false
        compose.setContent { PaywallScreenUi(onDismiss = { closed = true }, viewModel = viewModel) }
        compose.waitForIdle()
        assertEquals(PurchaseState.NotPurchased, viewModel.subscriptionFlow.value)
        compose.onNodeWithText("Monthly").assertExists()
        compose.onNodeWithText("Yearly").assertExists()
        compose.onNodeWithText("Lifetime").performClick()
        // Tapping Lifetime sets the view model's state to 2.
        assertEquals(2, viewModel.state.value)
        // The close control carries no text and is found by its content description; its click
        // runs the onDismiss lambda, which sets closed.
        compose.onNodeWithContentDescription("Close").performClick()
        assertTrue(closed)
    }
}
