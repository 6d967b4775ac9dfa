/*
 * Replacement function for Regex.replace that looks up each match's first captured group as an
 * integer index.
 */
package app.courses.ui

class MatchReplacer(private val values: Map<Int, String>) : (MatchResult) -> String {
    override fun invoke(match: MatchResult): String {
        val index = match.groupValues[1].toInt()
        // A missing index becomes empty text; a group that is not a number makes toInt throw.
        return values[index] ?: ""
    }
}
