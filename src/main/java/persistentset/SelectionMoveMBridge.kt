package persistentset

// Treats any two links as equal, so set equality depends on the keys only.
internal class SelectionMoveMBridge : Function2<Link, Link, Boolean> {
	/**
	 * So two sets with the same elements in different insertion order are equal.
	 */
	override fun invoke(p1: Link, p2: Link): Boolean = true
}
