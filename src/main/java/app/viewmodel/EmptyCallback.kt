package app.viewmodel

/**
 * Save-completion callback that does nothing.
 */
class EmptyCallback : () -> Unit {
    override fun invoke() {}
}
