package ui.dialogs

import androidx.compose.ui.graphics.Color

/**
 * There are no defaults, so every field must be supplied, even when hiding.
 */
data class SnackBarState(
    val backgroundColor: Color,
    val shown: Boolean,
    val message: String
)
