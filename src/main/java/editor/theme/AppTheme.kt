package editor.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * The app's colour set, in the order SoftPalette and CoolPalette pass them.
 */
@Immutable
open class AppTheme(
    val background: Color,
    val surface: Color,
    val secondaryBackground: Color,
    val text: Color,
    val secondaryText: Color,
    val hint: Color,
    val accent: Color,
    val primary: Color,
    val content: Color,
    val subContent: Color,
    val inactiveThumb: Color,
    val buttonText: Color,
    val link: Color,
    val error: Color,
    val warning: Color,
    val surfaceShade: Color,
    val outline: Color,
    val divider: Color,
    val keyword: Color,
    val string: Color,
    val iconTint: Color,
    val gradientStart: Color,
    val gradientEnd: Color,
) {
    val itemBackground: Color get() = surface
    @get:JvmName("getTextColor")
    val textColor: Color get() = text
    val secondaryTextColor: Color get() = secondaryText
    val dialogContainer: Color get() = surface
    @get:JvmName("getIconColor")
    val iconColor: Color get() = iconTint
    val disabledIconColor: Color get() = hint
    val disabled: Color get() = hint
    val accentColor: Color get() = accent
    val disabledColor: Color get() = hint
    val typeface: Color get() = text
    val backgroundColor: Color get() = background
    val cursorColor: Color get() = accent
    val hintColor: Color get() = hint
    val border: Color get() = outline
    val onBackground: Color get() = text
    val onSurface: Color get() = text
    val icon: Color get() = iconTint
    val cursor: Color get() = accent
    val selectedTabBackground: Color get() = surface
    val unselectedTabBackground: Color get() = background
    val selectedTabText: Color get() = text
    val unselectedTabText: Color get() = secondaryText
    val cancelButtonTextColor: Color get() = secondaryText
    val premiumButtonTextColor: Color get() = buttonText
    val onPrimary: Color get() = buttonText
    val surfaceVariant: Color get() = secondaryBackground
    val primaryText: Color get() = text
    val inputText: Color get() = text
    /** The error colour as its packed value (the "line does not exist" snackbar). */
    @JvmField
    val lineNumber: Long = error.value.toLong()
    /** The accent as its packed value (the courses' "Continue Learning" label). */
    @JvmField
    val labelColor: Long = accent.value.toLong()
    /** The text colour as its packed value (the premium summary's lines). */
    @JvmField
    val infoTextColor: Long = text.value.toLong()
}
