/*
 * Click handler that passes its stored string to onOptionSelected.
 */
package app.codeeditor.ui

internal class OptionClickAction(
    private val content: String,
    private val onOptionSelected: (String) -> Unit
) : () -> Unit {
    override fun invoke() {
        onOptionSelected(content)
    }
}
