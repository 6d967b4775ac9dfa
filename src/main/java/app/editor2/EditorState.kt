/*
 * Sealed hierarchy of editor states, whose only shown member is the singleton Idle.
 */
package app.editor2

sealed class EditorState {
    object Idle : EditorState()
}
