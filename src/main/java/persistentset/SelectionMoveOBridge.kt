package persistentset

// Treats any two links as equal, so set equality depends on the keys only.
internal class SelectionMoveOBridge : Function2<Link, Link, Boolean> {
	/**
	 * Used when a builder is compared with a built set; order is ignored.
	 */
	override fun invoke(p1: Link, p2: Link): Boolean = true
}
