package locals

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import iiec.core.Ui.Editor.Shortcuts.ShortCuts

/**
 * The shortcut events MainContent provides; without a provider a ShortCuts with no manager.
 */
val LocalShortCuts: ProvidableCompositionLocal<ShortCuts> = staticCompositionLocalOf { ShortCuts() }
