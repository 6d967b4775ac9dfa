package N9

/**
 * kotlin.text helpers under their minified names (only those called).
 */
object w_2 {
    /** substringAfterLast(delimiter, missing) */
    @JvmStatic fun W(delimiter: Char, s: String, missing: String): String = s.substringAfterLast(delimiter, missing)

    /** substringBeforeLast('.'): the name without its extension */
    @JvmStatic fun d0(s: String): String = s.substringBeforeLast('.')
}
