package app.editor2

internal object SnippetPatterns {
    /** LSP placeholder syntax: `${1:value}`, `${1}`, or bare `$1`. */
    val placeholder = Regex("\\$\\{\\d+:?([^}]*)\\}|\\$\\d+")
}
