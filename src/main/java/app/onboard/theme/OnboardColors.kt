package app.onboard.theme

import androidx.compose.ui.graphics.Color

/**
 * The border and text colour of a checked quiz option.
 */
val AccentColor = Color(0xFF4889D3)

/**
 * The border colour of an unchecked quiz option.
 */
val OutlineColor = Color(0xFF686870)
