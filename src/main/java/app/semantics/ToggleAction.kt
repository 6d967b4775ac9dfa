/*
 * Calls the change callback with the opposite of the checked value captured at construction.
 */
package app.semantics

class ToggleAction(
    val onCheckedChange: Function1<Boolean, Unit>,
    val checked: Boolean
) : Function0<Unit> {
    override fun invoke() {
        onCheckedChange.invoke(!checked)
    }
}
