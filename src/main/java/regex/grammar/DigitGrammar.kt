/*
 * Grammar node whose pattern is the regex digit class \d.
 */
package regex.grammar

class DigitGrammar : Grammar() {
    val pattern: String = "\\d"
}
