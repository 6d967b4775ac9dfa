/*
 * Makes editorstate's EditorStateHolder nameable from the lsp package too.
 */
package lsp

typealias EditorStateHolder = editorstate.EditorStateHolder
