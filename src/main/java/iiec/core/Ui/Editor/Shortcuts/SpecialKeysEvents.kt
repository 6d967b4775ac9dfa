/*
 * Closed set of key events that ShortCuts.specialKeysEvents can carry. Only InsertText carries
 * data, namely the text to insert.
 */
package iiec.core.Ui.Editor.Shortcuts

sealed class SpecialKeysEvents {
    data class InsertText(val text: String) : SpecialKeysEvents()
    object Tab : SpecialKeysEvents()
    object Undo : SpecialKeysEvents()
    object Redo : SpecialKeysEvents()
    object EmmitOverlay : SpecialKeysEvents()
    object Move_Left : SpecialKeysEvents()
    object Move_Right : SpecialKeysEvents()
    object Move_Up : SpecialKeysEvents()
}
