/*
 * Union node that splices in the children of directly nested unions, so Union[a, Union[b, c]]
 * holds [a, b, c]. Sequences stay single children.
 */
package regex.grammar

class UnionGrammar(sourceGrammars: List<Grammar>) : Grammar(), GrammarContainer {
    override val grammars: List<Grammar>

    init {
        val list = ArrayList<Grammar>()
        for (grammar in sourceGrammars) {
            if (grammar is UnionGrammar) {
                list.addAll(grammar.grammars)
            } else {
                list.add(grammar)
            }
        }
        this.grammars = list
    }
}
