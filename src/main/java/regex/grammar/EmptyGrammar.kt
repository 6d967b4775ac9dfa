/*
 * Grammar subclass that carries no data of its own.
 */
package regex.grammar

class EmptyGrammar : Grammar()
