/*
 * An open base for a UI reply, with type defaulting to "text" and empty display text.
 */
package iiec.core.Ui.CodeEditor.Companion.Models

open class GPTUiReply {
    open var type: String = "text"
    open var displaytext: String = ""
}
