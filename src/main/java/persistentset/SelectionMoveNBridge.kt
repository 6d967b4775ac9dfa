package persistentset

// Treats any two links as equal, so set equality depends on the keys only.
internal class SelectionMoveNBridge : Function2<Link, Link, Boolean> {
	/**
	 * Used when two builders are compared; insertion order does not matter.
	 */
	override fun invoke(p1: Link, p2: Link): Boolean = true
}
