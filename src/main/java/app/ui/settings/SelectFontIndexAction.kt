/*
 * Passes the held index to onSelect first, then runs onDismiss.
 */
package app.ui.settings

class SelectFontIndexAction(
  val index: Int,
  val onDismiss: () -> Unit,
  val onSelect: (Int) -> Unit
) : () -> Unit {
  override fun invoke() {
    onSelect(index)
    onDismiss()
  }
}
