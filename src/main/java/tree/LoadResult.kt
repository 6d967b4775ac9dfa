/*
 * Gives the Bonsai tree's LoadResult type a name in this package.
 */
package tree

typealias LoadResult = app.bonsai.node.LoadResult
