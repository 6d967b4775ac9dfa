/*
 * Gives the Bonsai tree's branch node type a name in this package.
 */
package tree

typealias BranchLoadResult = app.bonsai.node.BranchLoadResult
