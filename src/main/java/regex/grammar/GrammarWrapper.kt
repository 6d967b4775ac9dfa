/*
 * Grammar node that holds one inner grammar, exposed through GrammarProvider.
 */
package regex.grammar

class GrammarWrapper(override val grammar: Grammar) : Grammar(), GrammarProvider
