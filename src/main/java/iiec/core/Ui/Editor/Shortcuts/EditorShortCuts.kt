/*
 * String identifiers for editor text actions. Each value spells its constant's own name, so
 * formatting it as words (as toEnglishFormat does) gives labels such as "Duplicate Line".
 */
package iiec.core.Ui.Editor.Shortcuts

object EditorShortCuts {
    const val SELECT_ALL = "SELECT_ALL"
    const val SELECT_LINE = "SELECT_LINE"
    const val COPY = "COPY"
    const val CUT = "CUT"
    const val PASTE = "PASTE"
    const val UNDO = "UNDO"
    const val REDO = "REDO"
    const val DUPLICATE_LINE = "DUPLICATE_LINE"
    const val DELETE_LINE = "DELETE_LINE"
    const val NEXT_WORD = "NEXT_WORD"
    const val PREVIOUS_WORD = "PREVIOUS_WORD"
    const val START_OF_LINE = "START_OF_LINE"
    const val END_OF_LINE = "END_OF_LINE"

}
