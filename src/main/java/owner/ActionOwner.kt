package owner

/** What ui.actions.ActionInvoker calls: one action, run by perform. */
fun interface ActionOwner {
    fun perform()
}
