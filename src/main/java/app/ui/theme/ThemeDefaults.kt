/*
 * Holds one shared CustomColors instance, a close-icon tint read from it, and the app font.
 */
package app.ui.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

object ThemeDefaults {
    val customColors = CustomColors()
    val closeIconTint get() = customColors.xColor

    val appFont = FontFamily(
        Font(R.font.rubik)
    )
}
