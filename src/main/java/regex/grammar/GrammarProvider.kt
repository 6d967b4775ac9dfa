/*
 * Implemented by grammars that expose one inner grammar, such as GrammarWrapper.
 */
package regex.grammar

interface GrammarProvider {
    val grammar: Grammar
}
