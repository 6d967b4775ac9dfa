package app.lifecycle2

/**
 * Runs the screen's upgrade action (the editor's font-size limit dialog asks for it).
 */
fun interface ActionOwner {
    fun onAction()
}
