/*
 * Draws a promotional offer card in Jetpack Compose and holds the gradient and the list of feature
 * entries used with it. The card stacks its content over a horizontal gradient with rounded
 * corners: a title row with an optional AI badge, a subtitle, an optional struck-through old
 * price, and a footer. Badge colours come from the current app theme, read through a composition
 * local. All other colours come from the fixed ThemeDefaults palette, so switching the theme only
 * changes the badge.
 */
package app.offers

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.CompositionLocals
import app.ui.theme.ThemeDefaults

private val verticalAccentGradient =
    Brush.Companion.verticalGradient(
        0f to ThemeDefaults.customColors.GradGreen,
        500f to ThemeDefaults.customColors.GradBlack
    )

/**
 * The caller's modifier is applied before the background, so the caller controls the card's size
 * and placement. descriptionSize is turned into sp for the subtitle only. The title, old price and
 * footer keep fixed 16 sp and 12 sp sizes.
 */
@Composable
fun NormalOfferCard(modifier: Modifier, size: Int = 30,
                    title: String, subtitle: String, oldPrice: String = "", isPopular: Boolean = false, showAiBadge: Boolean, footer: String, descriptionSize: Float) {

    // Reading this composition local makes the card recompose whenever the provided theme changes.
    // Its colours are used only by the AI badge.
    val theme = CompositionLocals.LocalAppTheme.current.getThemeColors()

    // Passing the shape to background paints the gradient inside 12 dp rounded corners. It does
    // not clip the children, so anything drawn past the edges is not trimmed.
    Box(
        modifier = modifier
            .background(
                accentGradient,
                shape = RoundedCornerShape(12.dp)
            ),
        contentAlignment = Alignment.TopStart
    ) {
        Column(modifier = Modifier
            .padding(8.dp, vertical = 6.dp)
            .fillMaxWidth()
            .wrapContentSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(verticalAlignment = Alignment.Companion.Top) {
                // Filling the width lets the title align to the start and the badge align to the
                // top end inside the same Box. Because the two sit in one Box, they share the row
                // instead of being laid out side by side.
                Box(modifier = Modifier.Companion.fillMaxWidth()) {
                    Text(text = title,
                        style = TextStyle(
                                color = ThemeDefaults.customColors.TextWhite,
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Companion.Normal),
                        modifier = Modifier.Companion.align(
                            Alignment.Companion.CenterStart)
                    )
                    if (showAiBadge) {
                        // The gradient comes before padding in the chain, so it also covers the 4
                        // dp by 2 dp padding around the "AI" text and forms a small rounded pill.
                        Text(
                            text = "AI",
                            style = TextStyle(
                                color = theme.buttonText,
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Companion.Normal
                            ),
                            modifier = Modifier.Companion
                                .background(
                                    Brush.Companion.linearGradient(
                                        0.0f to theme.gradientStart,
                                        1.0f to theme.gradientEnd
                                    ),
                                    shape = RoundedCornerShape(4.dp)
                                )
                                .padding(horizontal = 4.dp, vertical = 2.dp)
                                .align(Alignment.Companion.TopEnd)
                        )
                    }
                }
            }
            Spacer(modifier = Modifier.height(8.dp))
            Column(modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                horizontalAlignment = Alignment.Start) {
                Text(
                    text = subtitle,
                    style = TextStyle(
                            color = ThemeDefaults.customColors.OffersGreen,
                            fontSize = descriptionSize.sp,
                            fontWeight = FontWeight.Companion.Light,
                            fontFamily = ThemeDefaults.appFont)
                )

                // An empty oldPrice hides the struck-through line and adds a 20 dp spacer in its
                // place. This keeps the footer at roughly the same height in cards with and
                // without an old price.
                if (oldPrice.isNotEmpty()) {
                    Row(verticalAlignment = Alignment.Companion.Top) {
                        Text(
                            text = oldPrice,
                            modifier = Modifier.Companion.padding(top = 4.dp),
                            style = TextStyle(
                                color = ThemeDefaults.customColors.TextWhite,
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Companion.Normal,
                                textDecoration = TextDecoration.Companion.LineThrough)
                        )
                    }
                } else {
                    Spacer(modifier = Modifier.height(20.dp))
                }
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = footer,
                    style = TextStyle(
                            color = ThemeDefaults.customColors.offersGrey,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Companion.Normal),
                    modifier = Modifier.Companion.align(Alignment.Companion.Start)
                )
            }
        }
    }
}

/**
 * This is public and top-level, so the same Brush instance is shared by every card. The stops are
 * given as float-to-colour pairs.
 */
val accentGradient =
    Brush.Companion.horizontalGradient(
        0f to ThemeDefaults.customColors.offerscardGradient,
        50f to ThemeDefaults.customColors.offerscardGradient2)

/**
 * Four fixed entries. Each is built from a short heading string followed by a longer descriptive
 * sentence, passed to PlanInfo by position.
 */
val offerItems = listOf(
    PlanInfo("Code Completion",
        "Automatic code completion will programming fast and fun even on a mobile device"),
    PlanInfo("Code Analysis",
        "Real-time error checking will let you find and fix errors in programs in a fast and friendly way"),
    PlanInfo("Premium Libraries",
        "Make full-featured GUI apps with Kivy and OpenCV computer vision library"),
    PlanInfo("No Ads",
        "Whatever you are planning to use IDE for having no ads is always a nice bonus"),
)
