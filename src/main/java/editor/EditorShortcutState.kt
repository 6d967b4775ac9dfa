package editor

/**
 * The editor's shortcut state, created once per MainContent and provided to the editor screen
 * through locals.LocalEditorShortcutState; it holds no data of its own yet.
 */
class EditorShortcutState
