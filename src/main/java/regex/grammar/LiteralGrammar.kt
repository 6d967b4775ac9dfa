/*
 * Grammar node carrying one fixed text string.
 */
package regex.grammar

class LiteralGrammar(
    val text: String
) : Grammar()
