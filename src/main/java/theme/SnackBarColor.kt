package theme

import androidx.compose.ui.graphics.Color

/**
 * Background colour of the editor's error snackbar.
 */
val SnackBarColor = Color(0xFF323232)
