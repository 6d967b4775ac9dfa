package app.editor.theme

/**
 * The theme local the companion reads: the editor settings, whose colors() gives the current AppTheme.
 */
val LocalTheme get() = locals.LocalEditorSettings
