package editor

/**
 * Saves a tab's text under its title.
 */
fun interface EditorSaveListener {
    fun save(text: String, title: String)
}
