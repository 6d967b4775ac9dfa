package locals

/**
 * The locals the onboarding screens read under one name.
 */
object CompositionLocals {
    /**
     * The app theme: the editor settings, whose getThemeColors() gives the current colours.
     */
    val LocalThemeManager get() = LocalEditorSettings

    /**
     * The onboarding activity as the sink of the screens' events; null outside onboarding.
     */
    val LocalOnBoardProvider get() = locals.LocalOnBoardProvider

    fun getLocalEditorSettings() = LocalEditorSettings
}
