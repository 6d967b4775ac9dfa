/*
 * Function object that runs the wrapped action each time it is invoked.
 */
package app.ui.shortcuts

class ActionInvoker(
    private val action: () -> Unit
) : () -> Unit {
    override fun invoke() {
        action()
    }
}
