package theme

import locals.LocalEditorSettings

/**
 * The UI colours of the onboarding pages: the editor settings, whose getThemeColors() gives them.
 */
val LocalUIColors get() = LocalEditorSettings
