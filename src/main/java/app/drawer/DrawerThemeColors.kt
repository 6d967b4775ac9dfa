package app.drawer

import androidx.compose.ui.graphics.Color
import editor.theme.AppTheme

// The theme colours the drawer's rows name, taken from the app's colour set.

/** A selected tab's icon and title. */
val AppTheme.selectedColor: Color get() = accent

/** An unselected tab's icon and title. */
val AppTheme.unselectedColor: Color get() = secondaryText

// The names the drawer's account row and info card use.
val AppTheme.start: Color get() = gradientStart
val AppTheme.end: Color get() = gradientEnd
val AppTheme.premiumStart: Color get() = gradientStart
val AppTheme.premiumEnd: Color get() = gradientEnd
val AppTheme.premiumText: Color get() = buttonText
val AppTheme.textPrimary: Color get() = text

// The problems list's colours, in the order AppTheme declares them.
val AppTheme.a: Color get() = background
val AppTheme.b: Color get() = surface
val AppTheme.c: Color get() = secondaryBackground
val AppTheme.i: Color get() = content
val AppTheme.j: Color get() = subContent
val AppTheme.n: Color get() = error
