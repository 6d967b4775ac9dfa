package ui.dialogs

import androidx.compose.ui.graphics.Color

/**
 * There are no defaults, so every field must be supplied, even when hiding.
 */
data class SnackBarState(
    val shown: Boolean,
    val message: String,
    val backgroundColor: Color
)
