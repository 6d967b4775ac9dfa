package app.onboard.quiz

import androidx.compose.ui.graphics.Color

/**
 * Colours of the paywall texts and icons on the dark onboarding background.
 */
object QuizColors {
    @get:JvmName("white") val white = Color.White
    val iconTint = Color.White
    val quizGray = Color.Gray
}
