package app.collections

object EmptyControl {
	/**
	 * The control words of a set with no slots: one sentinel byte followed by empty bytes.
	 */
	@JvmField val EMPTY_CONTROL = longArrayOf(-0x7f7f7f7f7f7f7f01L, -1L)
}
