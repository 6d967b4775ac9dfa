package app.ui.compose

/**
 * The locals the tab strip reads: appTheme is the editor settings, whose currentTheme() gives the
 * current colours.
 */
object CompositionLocals {
    val appTheme get() = locals.LocalEditorSettings
}
