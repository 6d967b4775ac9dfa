package actions

/**
 * Terminal actions the host activity offers: a Python shell, a system shell, and sharing text.
 */
interface TerminalActions {
    fun openShell()

    fun openShellInDirectory()

    fun shareText(textToShare: String, title: String)
}
