/*
 * Implemented by grammars holding a list of children, such as SequenceGrammar and UnionGrammar.
 */
package regex.grammar

interface GrammarContainer {
    val grammars: List<Grammar>
}
