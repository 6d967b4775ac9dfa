/*
 * Calls the owner's current callback with the inverse of its current checked value, both read at
 * click time.
 */
package app.semantics

class ToggleClickAction(val owner: ToggleableNode) : Function0<Unit> {
    override fun invoke() {
        owner.onCheckedChange.invoke(!owner.checked)
    }
}
