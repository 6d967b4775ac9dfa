/*
 * Supplies shared pieces for the onboarding pages: a flat brush taken from the theme's gradient
 * end colour, a row of page dots, and a continue button of fixed height. PageIndicator holds no
 * state of its own. The caller passes the current page and the page count, and the dots are
 * redrawn when either changes. NextButton only forwards onClick, so the page change itself happens
 * in the caller.
 */
package components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.onBoardingColors

/**
 * The background of the onboarding pages; the paywall draws its own gradient instead.
 */
val onBoardingBackground: Brush = SolidColor(onBoardingColors.gradientEnd)

/**
 * One dot per page, the current one white and the others gray.
 */
@Composable
fun PageIndicator(currentPage: Int, totalPages: Int, modifier: Modifier = Modifier) {
    // Dots sit 8dp apart, so the row's width grows with the page count.
    Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // Runs over indices 0 to totalPages - 1. A count of 0 or less draws no dots, and a
        // currentPage outside that range leaves every dot gray.
        for (page in 0 until totalPages) {
            // For example, currentPage 1 with totalPages 3 gives gray, white, gray.
            Box(
                Modifier.size(8.dp).background(if (page == currentPage) Color.White else Color.Gray, CircleShape)
            )
        }
    }
}

/**
 * The full-width button that moves to the next onboarding page.
 */
@Composable
fun NextButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    // Only the height is fixed here; the width comes from the caller's modifier.
    Button(
        onClick = onClick,
        modifier = modifier.height(52.dp),
        shape = RoundedCornerShape(12.dp),
        colors = ButtonDefaults.buttonColors(containerColor = Color.White),
    ) {
        // Black text on the white container set above.
        Text(text = "Continue", color = Color.Black, fontSize = 16.sp, fontWeight = FontWeight.Bold)
    }
}
