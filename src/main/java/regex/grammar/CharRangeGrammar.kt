/*
 * Grammar node holding a character range bounded by start and end.
 */
package regex.grammar

class CharRangeGrammar(
    val start: Char,
    val end: Char
) : Grammar()
