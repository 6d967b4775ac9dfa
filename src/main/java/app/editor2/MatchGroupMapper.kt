/*
 * Replaces a regex match with its first capture group, empty when unmatched.
 */
package app.editor2

internal class MatchGroupMapper : (MatchResult) -> CharSequence {
    override fun invoke(matchResult: MatchResult): CharSequence = matchResult.groupValues[1]
}
