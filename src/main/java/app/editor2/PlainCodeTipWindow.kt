/*
 * A final CodeTipWindow subclass with no members of its own.
 */
package app.editor2

class PlainCodeTipWindow(
    editor: AppCodeEditor
) : CodeTipWindow(editor)
