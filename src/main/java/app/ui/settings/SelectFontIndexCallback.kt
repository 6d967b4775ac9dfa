/*
 * Calls onSelect with the held index, then onDismiss, on each invocation.
 */
package app.ui.settings

class SelectFontIndexCallback(
  val index: Int,
  val onDismiss: () -> Unit,
  val onSelect: (Int) -> Unit
) : () -> Unit {
  override fun invoke() {
    onSelect(index)
    onDismiss()
  }
}
