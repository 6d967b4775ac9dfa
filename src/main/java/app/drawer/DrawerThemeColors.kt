package app.drawer

import androidx.compose.ui.graphics.Color
import editor.theme.AppTheme

// The theme colours the drawer's rows name, taken from the app's colour set.

/** A selected tab's icon and title. */
val AppTheme.selectedColor: Color get() = accent

/** An unselected tab's icon and title. */
val AppTheme.unselectedColor: Color get() = secondaryText
