/*
 * Supplies the default special-character entries. distinct() keeps only the first copy of each
 * repeated keyword, so the immutable result has 18 items and ends with print.
 */
package app.editor.settings

import kotlinx.collections.immutable.toImmutableList

object SpecialCharsDefaults {
    val DEFAULT_SPECIAL_CHARS = (listOf(

        "TAB","()","if","=","!",
        "&&",";",".",  "\"",

        // Keywords
        "else", "for", "while",
        "return",
        "import",
        "from",
        "def",
        "class",
    "print","else", "for", "while",
        "return",
        "import",
        "from",
        "def",
        "class"
    )).distinct().toImmutableList()
}
