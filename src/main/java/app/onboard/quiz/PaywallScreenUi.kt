/*
 * Compose UI for a paywall screen: a free-versus-PRO feature table, three plan cards (monthly,
 * yearly, lifetime), a purchase button and a restore link. PaywallScreenUi collects four flows
 * from PaywallViewModel: the selected plan index (0, 1 or 2), purchase events, subscription
 * product details and one-time purchase details. It renders everything from those values. Card
 * taps call selectPlan, and both the main button and the lifetime dialog call purchase with the
 * host Activity. The screen reports a finished purchase to its caller through onPurchase once the
 * event flow turns to PurchaseState.Success.
 */
package app.onboard.quiz

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import billing.PurchaseState
import billing.formatPrice
import billing.getPrice
import iiec.core.R
import iiec.core.Ui.OnBoarding.Model.advancedBenifietsOnBoard
import app.offers.NormalOfferCard
import app.ui.theme.ThemeDefaults
import app.ui.theme.conditional
import theme.noRippleClickable

/**
 * Draws one row of the feature table. The icon and name sit on the left. Two fixed 24dp slots sit
 * at the top end and line up under the header's Free and PRO labels. A false flag draws a 24dp
 * spacer instead of a check, so the other column does not shift.
 */
@Composable
fun AdvancedBenifietsRow(modifier: Modifier, name: String, icon: Int, isFree: Boolean, isPro: Boolean) {
    // The Box stacks both rows in the same space. The text row is limited to 70% of the width, so
    // long names wrap before they reach the check columns at the top end.
    Box(modifier = modifier) {
        Row(
            modifier = Modifier
                .fillMaxWidth(0.7f),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Image(
                painter = painterResource(id = icon),
                contentDescription = null,
                modifier = Modifier.padding(top = 3.dp)
            )
            Column(
                verticalArrangement = Arrangement.spacedBy(6.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // The explicit fontSize parameter overrides the 14.sp in the style, so names
                // render at 16.sp.
                Text(
                    modifier = Modifier,
                    fontSize = 16.sp,
                    text = name,
                    style = TextStyle(
                        color = QuizColors.white,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal
                    )
                )
                // Together with the 6dp column spacing, this leaves 14dp below the name before the
                // row ends.
                Spacer(modifier = Modifier.height(8.dp))
            }
        }
        // The row is centred vertically within the Box height, so the check marks stay level with
        // multi-line names.
        Row(
            modifier = Modifier.align(Alignment.TopEnd).wrapContentSize().fillMaxHeight(),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (isFree) {
                Image(painterResource(R.drawable.check_circle_icon),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    colorFilter = ColorFilter.tint(Color.White)
                )
            }
            else {
                Spacer(modifier = Modifier.size(24.dp))
            }
            // With the row's 16dp spacing on both sides, the two check slots end up 40dp apart (16
            // + 8 + 16). AdvancedTableHeader repeats this spacing for its labels.
            Spacer(modifier = Modifier.width(8.dp))
            // The PRO check is tinted with the offers green, while the Free check is white,
            // matching the header label colours.
            if (isPro) {
                Image(painterResource(R.drawable.check_circle_icon),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    colorFilter = ColorFilter.tint(ThemeDefaults.customColors.OffersGreen)
                )
            }
            else {
                Spacer(modifier = Modifier.size(24.dp))
            }

        }
    }

}

/**
 * Draws the header for the feature table. The title is at the start, and the Free and PRO labels
 * are at the end, using the same 16dp + 8dp + 16dp spacing as the check slots in
 * AdvancedBenifietsRow.
 */
@Composable
fun AdvancedTableHeader(modifier: Modifier) {
    Box(modifier = modifier) {
        Text(
            text = "Subscription features",
            modifier = Modifier.align(Alignment.CenterStart),
            style = TextStyle(
                color = ThemeDefaults.customColors.TextWhite,
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal
            )
        )
        Row(
            modifier = Modifier.align(Alignment.CenterEnd).wrapContentWidth(),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "Free",
                style = TextStyle(
                    color = ThemeDefaults.customColors.textSecondary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal
                )
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = "PRO",
                style = TextStyle(
                    color = ThemeDefaults.customColors.OffersGreen,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal
                )
            )
        }
    }
}

/**
 * Shows a confirmation dialog for the one-time lifetime purchase. A null price shows as empty
 * text. The "Buy" button only invokes onPurchase; closing the dialog is left to the caller.
 */
@Composable
fun LifetimeAccessDialog(onDismiss: () -> Unit,onPurchase: () -> Unit,price: String?) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onPurchase) {
                Text(text = "Buy")
            }
        },
        title = {
            Text(text = "Lifetime Access")
        },
        text = {
            Text(text = price ?: "")
        },
        containerColor = Color(0xFF1E293B),
        titleContentColor = Color.White,
        textContentColor = Color.White,

        )
}

/**
 * Builds the whole paywall from the view model's flows. The host's Close action goes to onDismiss.
 * onPurchase fires on a successful purchase event, and onRestore fires right after a restore tap.
 */
@Composable
fun PaywallScreenUi(
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit,
    onPurchase: () -> Unit = {},
    onRestore: () -> Unit = {},
    viewModel: PaywallViewModel
) {

    val context = LocalContext.current
    val selected = viewModel.state.collectAsState()
    val events = viewModel.subscriptionFlow.collectAsState()
    val purchaseFlow = viewModel.purchaseFlow.collectAsState()
    val billingState = viewModel.billingStateFlow.collectAsState()
    // Plain remember holds this flag across recompositions but not across configuration changes,
    // so a rotation closes the lifetime dialog.
    var dialogVisible by remember { mutableStateOf(false)}
    // If the context is not an Activity, every purchase tap below does nothing, because each call
    // goes through activity?.let.
    val activity = context as? Activity

    // The effect is keyed on the event value, so it reruns only when the value changes. A Success
    // that stays in place across recompositions calls onPurchase once, not on every frame.
    LaunchedEffect(events.value) {
        if (events.value is PurchaseState.Success) {
            onPurchase()
        }
    }

    if (dialogVisible) {
        // The dialog's Buy action calls the same purchase method as the main button, passing no
        // plan index. It then hides the dialog without waiting for the result.
        LifetimeAccessDialog(
            onDismiss = {
                dialogVisible = false
            },
            onPurchase = {
                activity?.let { viewModel.purchase(it) }
                dialogVisible = false
            },
            price = billingState.value?.oneTimePurchaseOfferDetails?.formattedPrice?:"Loading..."
        )
    }

    // systemBarsPadding keeps the close icon and the content clear of the status and navigation
    // bars.
    Box(modifier = modifier.fillMaxSize().systemBarsPadding()) {
        // The padding comes after the 30dp size, so the 7dp end inset is taken out of the icon's
        // own box. The click area is the inner 23dp-wide region.
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = "Close",
            modifier = Modifier
                .align(Alignment.TopEnd)
                .size(30.dp)
                .padding(end = 7.dp)
                .clickable { onDismiss() },
            tint = QuizColors.iconTint
        )

        // fillMaxHeight gives the column a bounded height, which the weighted table box below
        // needs in order to share out the leftover space.
        Column(
            modifier = Modifier
                .padding(top = 32.dp)
                .padding(horizontal = 24.dp)
                .fillMaxHeight()
        ) {
            Text(
                text = "Bring Your Coding Ideas to Life!",
                color = Color.White,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
            )

            Text(
                text = "Unlock your coding potential today!",
                color = QuizColors.quizGray,
                fontSize = 12.sp
            )

            Spacer(modifier = Modifier.height(24.dp))

            AdvancedTableHeader(Modifier.fillMaxWidth().padding(horizontal = 16.dp))

            Spacer(modifier = Modifier.height(16.dp))

            // weight(1f) gives the benefit list all the height left after the fixed parts, and
            // only this list scrolls. The plan cards and the purchase button therefore stay on
            // screen on short displays.
            Box(modifier = Modifier.weight(1f).verticalScroll(rememberScrollState())) {
                Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
                    advancedBenifietsOnBoard.forEachIndexed { index, benifiet ->
                        AdvancedBenifietsRow(
                            Modifier.fillMaxWidth(),
                            name = benifiet.name,
                            icon = benifiet.icon,
                            isFree = benifiet.isFree,
                            isPro = benifiet.isPro
                        )
                        // Dividers go only between rows, so the last row has no trailing divider.
                        // A one-item list gets none.
                        if (index != advancedBenifietsOnBoard.lastIndex) {
                            HorizontalDivider(
                                thickness = 0.5.dp,
                                color = ThemeDefaults.customColors.TextWhite
                            )
                            Spacer(modifier = Modifier.height(16.dp))
                        }
                    }
                }
            }

            Spacer(modifier = Modifier.height(16.dp))

            // The whole text block is clickable, not only the underlined span. Tapping anywhere on
            // it opens the lifetime dialog.
            Text(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .clickable { dialogVisible = true },
                text = buildAnnotatedString { append("Choose a subscription plan or get\n")
                    withStyle(
                        SpanStyle(
                            color = QuizColors.quizGray,
                            textDecoration = TextDecoration.Underline
                        )
                    ) {
                        append("lifetime access to offline features")
                    } },
                color = QuizColors.quizGray,
                fontSize = 12.sp,
                textAlign = TextAlign.Center
            )

            Spacer(modifier = Modifier.height(16.dp))

            // The card row is clamped to 138–140dp tall. The three cards share its width equally
            // through weight(1f).
            Row(
                modifier = Modifier.wrapContentSize().heightIn(138.dp, 140.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The border appears only while the view model's selected index equals this card's
                // index (0 here). Tapping the card calls selectPlan with that same index.
                NormalOfferCard(
                    Modifier
                        .weight(1f)
                        .conditional(selected.value == 0, {
                            border(2.dp, ThemeDefaults.customColors.OffersGreen, RoundedCornerShape(12.dp))
                        }, null)
                        .noRippleClickable { viewModel.selectPlan(0) }
                        .padding(4.dp),
                    0,
                    "Monthly",
                    purchaseFlow.value.formatPrice("monthly-sub"),
                    "",
                    false,
                    true,
                    "Billed monthly",
                    14f
                )

                // The yearly modifier is built up front, with index 1, so the discount and the
                // yearly-equivalent string can be computed before the card is emitted.
                val yearlyModifier = Modifier
                    .weight(1f)
                    .conditional(selected.value == 1, {
                        border(2.dp, ThemeDefaults.customColors.OffersGreen, RoundedCornerShape(12.dp))
                    }, null)
                    .noRippleClickable { viewModel.selectPlan(1) }
                    .padding(4.dp)
                // Percentage saved by the yearly plan compared with twelve monthly payments
                val discount = purchaseFlow.value?.let { details ->
                    val yearly = details.getPrice("yearly-sub")
                    // Worked example: a monthly price of 9.99 and a yearly price of 59.99 give
                    // 119.88 for twelve months. (119.88 − 59.99) / 119.88 × 100 = 49.96, and toInt
                    // truncates that to 49. A missing product, or either price not above zero,
                    // yields 0.
                    val monthly = details.getPrice("monthly-sub")
                    if (monthly > 0f && yearly > 0f) {
                        val monthlyForYear = monthly * 12
                        ((monthlyForYear - yearly) / monthlyForYear * 100).toInt()
                    } else {
                        0
                    }
                } ?: 0
                val yearlyPrice = purchaseFlow.value.formatPrice("yearly-sub")
                var monthlyPriceForYear = purchaseFlow.value.formatPrice("monthly-sub")
                // Twelve monthly payments, written in the format of the monthly price
                try {
                    // A price with no digits makes toLong throw. The catch below then leaves the
                    // string as the plain monthly price, and that is what the yearly card
                    // receives.
                    val digits = monthlyPriceForYear.filter { it.isDigit() }
                    val yearlyDigits = (digits.toLong() * 12).toString()
                    val chars = monthlyPriceForYear.toCharArray()
                    var digitIndex = yearlyDigits.length - 1
                    var charIndex = monthlyPriceForYear.length - 1
                    while (charIndex > -1 && digitIndex >= 0) {
                        if (monthlyPriceForYear[charIndex].isDigit()) {
                            chars[charIndex] = yearlyDigits[digitIndex]
                            digitIndex--
                        }
                        charIndex--
                    }
                    // digitIndex is still 0 or more only when the product has more digits than the
                    // original price. Those leftover high-order digits form the prefix.
                    val prefix = if (digitIndex >= 0) {
                        yearlyDigits.substring(0, digitIndex + 1)
                    } else {
                        ""
                    }
                    // Leftover leading digits go before the first digit, not before a currency symbol
                    val firstDigit = monthlyPriceForYear.indexOfFirst { it.isDigit() }
                    val replaced = String(chars)
                    monthlyPriceForYear = replaced.substring(0, firstDigit) + prefix + replaced.substring(firstDigit)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The yearly card is the only card given a computed discount and the twelve-month
                // comparison string. The other two cards pass 0 and an empty string in those
                // positions.
                NormalOfferCard(
                    yearlyModifier,
                    discount,
                    "Yearly",
                    yearlyPrice,
                    monthlyPriceForYear,
                    true,
                    true,
                    "Billed yearly",
                    14f
                )

                // The lifetime price comes from the one-time purchase offer and shows "Loading..."
                // until billing details arrive. The card is selected with index 2.
                NormalOfferCard(
                    Modifier
                        .weight(1f)
                        .conditional(selected.value == 2, {
                            border(2.dp, ThemeDefaults.customColors.OffersGreen, RoundedCornerShape(12.dp))
                        }, null)
                        .noRippleClickable { viewModel.selectPlan(2) }
                        .padding(4.dp),
                    0,
                    "Lifetime",
                    billingState.value?.oneTimePurchaseOfferDetails?.formattedPrice ?: "Loading...",
                    "",
                    false,
                    false,
                    "Offline features only",
                    14f
                )
            }

            Spacer(modifier = Modifier.height(16.dp))

            Text(
                text = "Change plans or cancel anytime",
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = QuizColors.quizGray,
                fontSize = 12.sp
            )

            Spacer(modifier = Modifier.height(8.dp))

            // The purchase button follows the last purchase event. Loading shows a disabled button
            // with a spinner, so no second purchase can start. Error shows a retry button with the
            // error below it. Any other state shows the normal button.
            when (events.value) {
                is PurchaseState.Loading -> {
                    Button(
                        onClick = {},
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                        enabled = false,
                        shape = RoundedCornerShape(12.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = Color.Gray)
                    ) {
                        CircularProgressIndicator(modifier = Modifier.size(24.dp), color = Color.White)
                    }
                }
                is PurchaseState.Error -> {
                    Column {
                        Button(
                            onClick = { activity?.let { viewModel.purchase(it) } },
                            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                            shape = RoundedCornerShape(12.dp),
                            colors = ButtonDefaults.buttonColors(containerColor = Color.White)
                        ) {
                            Text(text = "Try Again", color = Color.Black)
                        }
                        Spacer(modifier = Modifier.height(8.dp))
                        // The error line shows the event's string form, so its wording depends on
                        // how PurchaseState.Error renders itself.
                        Text(
                            text = "Error: ${events.value}",
                            modifier = Modifier.align(Alignment.CenterHorizontally),
                            color = Color.Red,
                            fontSize = 12.sp
                        )
                    }
                }
                else -> {
                    Button(
                        onClick = { activity?.let { viewModel.purchase(it) } },
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 1.dp),
                        shape = RoundedCornerShape(12.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = Color.White)
                    ) {
                        Text(
                            text = if (selected.value == 2) "Buy Now" else "Subscribe",
                            color = Color.Black
                        )
                    }
                }
            }

            Spacer(modifier = Modifier.heightIn(16.dp, 20.dp))
            Text(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .clickable {
                        // onRestore runs on the tap itself, right after restore() returns. It does
                        // not depend on any restore result from the flows collected here.
                        viewModel.restore()
                        onRestore()
                    },
                text = "Restore",
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
            Spacer(modifier = Modifier.height(16.dp))

        }
    }

}
