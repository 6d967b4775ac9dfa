package persistentset

// Treats any two links as equal, so set equality depends on the keys only.
internal class SelectionMoveIBridge : Function2<Link, Link, Boolean> {
	/**
	 * Used when a built set is compared with a builder; order is ignored.
	 */
	override fun invoke(p1: Link, p2: Link): Boolean = true
}
