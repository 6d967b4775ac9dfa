package regex.grammar

/**
 * Base of the grammar nodes (literal, digit, range, sequence, union, wrapper); it holds nothing itself.
 */
abstract class Grammar
