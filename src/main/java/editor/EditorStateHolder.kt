/*
 * Gives the editor package editorstate's single EditorStateHolder object under the same name.
 */
package editor

typealias EditorStateHolder = editorstate.EditorStateHolder
