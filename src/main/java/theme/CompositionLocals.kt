package theme

import locals.LocalEditorSettings

/**
 * The locals the app.ui widgets read: LocalAppTheme is the editor settings, whose
 * getThemeColors() gives the current colours.
 */
object CompositionLocals {
    val LocalAppTheme get() = LocalEditorSettings
}
