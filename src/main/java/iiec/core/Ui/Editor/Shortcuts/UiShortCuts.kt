/*
 * Type identifiers for editor panel commands, formatted for display by UiShortCutEvent.
 */
package iiec.core.Ui.Editor.Shortcuts

object UiShortCuts {
    const val FIND = "FIND"
    const val REPLACE = "REPLACE"
    const val GOTO = "GOTO"
}
