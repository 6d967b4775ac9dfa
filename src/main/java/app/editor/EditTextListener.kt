/*
 * Adapts a plain string callback to a (text, start, before) change callback, discarding both
 * position arguments.
 */
package app.editor

class EditTextListener(
    val onTextChanged: (String)->Unit
) : (CharSequence, Int, Int) -> Unit {
    override fun invoke(text: CharSequence, start: Int, before: Int) {
        onTextChanged(text.toString())
    }
}
