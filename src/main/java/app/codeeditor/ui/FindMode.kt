package app.codeeditor.ui

/**
 * Which bar the bottom bar shows; Basic and GOTO are the names other callers use for Normal and
 * GoToLine.
 */
enum class FindMode {
    Normal, Code, FindReplace, GoToLine;

    companion object {
        @JvmField val Basic = Normal
        @JvmField val GOTO = GoToLine
    }
}
