package theme

import androidx.compose.ui.graphics.Color

/**
 * The two ends of the onboarding gradient, the same dark green and black as the offer cards.
 */
class OnBoardingColors(
    val gradientStart: Color = Color(0xFF203546),
    val gradientEnd: Color = Color(0xFF030305),
)

val onBoardingColors = OnBoardingColors()
