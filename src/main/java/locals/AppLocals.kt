package locals

/**
 * The locals MainContent provides, under the names it provides them by.
 */
object AppLocals {
    val localShortCuts get() = LocalShortCuts
    val localActivity get() = LocalActivity
    val localEditorSettings get() = LocalEditorSettings
    val localShortcutState get() = LocalEditorShortcutState
    val localActivityHost get() = LocalLibraryHost
    val localActivityScope get() = LocalAppSettings
    val localActivityBridge get() = LocalTerminalController
}
