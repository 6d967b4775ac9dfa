/*
 * Type identifiers for file commands; their formatted form is the display name.
 */
package iiec.core.Ui.Editor.Shortcuts

object SystemShortCuts {
    const val NEW_FILE = "NEW_FILE"
    const val OPEN_FILE = "OPEN_FILE"
    const val SAVE = "SAVE"
    const val SAVE_AS = "SAVE_AS"
    const val CLOSE = "CLOSE"
}
