/*
 * Sequence node that splices in the children of directly nested sequences when it is built. For
 * example, [a, Seq[b, c], d] gives grammars [a, b, c, d].
 */
package regex.grammar

class SequenceGrammar(sourceGrammars: List<Grammar>) : Grammar(), GrammarContainer {
    override val grammars: List<Grammar>

    init {
        val list = ArrayList<Grammar>()
        for (grammar in sourceGrammars) {
            if (grammar is SequenceGrammar) {
                list.addAll(grammar.grammars)
            } else {
                list.add(grammar)
            }
        }
        this.grammars = list
    }
}
