package app.editor.settings

import Q9.a_2

object SpecialCharsDefaults {
    /**
     * This is the constructor default and also the fallback when an empty list is passed.
     */
    val DEFAULT_SPECIAL_CHARS = a_2.a(listOf(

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
    ))
}
