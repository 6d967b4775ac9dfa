package app.locals

// The find/replace bar's locals under the names it imports.

/** The editor settings, read for their theme colours. */
val LocalAppTheme get() = locals.LocalEditorSettings

/** The shortcut events MainContent provides. */
val LocalShortCuts get() = locals.LocalShortCuts
