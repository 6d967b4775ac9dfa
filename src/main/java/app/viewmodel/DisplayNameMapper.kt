/*
 * Turns a regex match into a pair of its group 2 value and that value's display name, or the value
 * itself when unmapped; a missing group 2 throws.
 */
package app.viewmodel

private class DisplayNameMapper(
    private val pm1: Map<String, String>
) : (MatchResult) -> Any {
    override fun invoke(x: MatchResult) =
        x.groups[2]!!.value.let {
            Pair(
                it,
                pm1[it] ?: it
            )
        }
}
