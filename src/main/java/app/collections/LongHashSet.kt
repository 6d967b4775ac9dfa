/*
 * Keeps long elements in open-addressed slots, with each slot's metadata byte packed eight per
 * long in control and its value at the same index in elements. Lookup picks a start slot from the
 * upper hash bits and matches the low 7 bits against whole groups of eight bytes. Equality,
 * hashing and printing walk control group by group and read only slots whose byte is below 0x80.
 */
package app.collections

/*
 * Open-addressing hash set of longs. Each slot has one metadata byte in [control];
 * a byte below 0x80 marks a full slot, the low 7 bits holding part of the element's hash.
 */
abstract class LongHashSet
{
	@JvmField var control = EmptyControl.EMPTY_CONTROL
	@JvmField var elements = EmptyLongs.EMPTY_LONGS
	@JvmField var mask = 0
	@JvmField var size = 0
	
	fun contains(h: Long): Boolean {
		val hash = h.hashCode() * -862048943
		val spread = hash xor (hash shl 16)
		val hashLow = spread and 0x7f
		val mask = this.mask
		var i = (spread ushr 7) and mask
		var step = 0
		while (true) {
			val control = this.control
			val index = i shr 3
			// For slot 10, index is 1 and offset is 16, so the low byte of w belongs to slot 10.
			// When offset is 0, the mask zeroes the upper term, because shifting a long by 64 acts
			// as a shift by 0.
			val offset = (i and 7) shl 3
			// Reads the 8 metadata bytes starting at slot i, across two longs
			val w = ((control[index + 1] shl (64 - offset)) and (-offset.toLong() shr 63)) or
				(control[index] ushr offset)
			val x = hashLow.toLong() * 0x0101010101010101L xor w
			// Sets the top bit of bytes of w equal to hashLow; each flagged slot is checked
			// against elements.
			var m = x.inv() and (x - 0x0101010101010101L) and -0x7f7f7f7f7f7f7f80L
			while (m != 0L) {
				val k = ((m.countTrailingZeroBits() shr 3) + i) and mask
				if (elements[k] == h) return true
				m = m and (m - 1L)
			}
			// An empty slot in this group ends the probe
			if ((w and (w.inv() shl 6) and -0x7f7f7f7f7f7f7f80L) != 0L) return false
			// The stride grows by 8 each round, so later groups start 8, 16, 24 slots further on.
			step += 8
			i = (i + step) and mask
		}
	}
	
	final override fun equals(other: Any?): Boolean {
		if (other === this) return true
		if (other !is LongHashSet) return false
		// With equal sizes, finding every element of this set in other proves equality.
		if (other.size != size) return false
		val elements = this.elements
		val control = this.control
		val lastIndex = control.size - 2
		if (lastIndex >= 0) {
			var i = 0
			while (true) {
				var w = control[i]
				// Skips a group whose eight bytes all have the top bit set and bit 0 clear, since
				// none can be full.
				if (((w.inv() shl 7) and w and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
					// len is 7 only at lastIndex; with control.size 3, group 0 covers slots 0–7
					// and group 1 covers slots 8–14.
					val len = 8 - ((i - lastIndex).inv() ushr 31)
					for (j in 0 until len) {
						if ((w and 0xFFL) < 0x80L && !other.contains(elements[(i shl 3) + j])) return false
						w = w shr 8
					}
					if (len != 8) return true
				}
				if (i == lastIndex) return true
				i++
			}
		}
		return true
	}
	
	final override fun hashCode(): Int {
		val elements = this.elements
		val control = this.control
		val lastIndex = control.size - 2
		if (lastIndex >= 0) {
			var i = 0
			var hash = 0
			while (true) {
				var w = control[i]
				if (((w.inv() shl 7) and w and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
					val len = 8 - ((i - lastIndex).inv() ushr 31)
					for (j in 0 until len) {
						if ((w and 0xFFL) < 0x80L) {
							// A sum ignores slot order, so it agrees with equals.
							hash = elements[(i shl 3) + j].hashCode() + hash
						}
						w = w shr 8
					}
					if (len != 8) return hash
				}
				if (i == lastIndex) return hash
				i++
			}
		}
		return 0
	}
	
	final override fun toString(): String {
		
		// No limit on the number of printed elements
		val limit = -1
		
		var size = 0
		val str = StringBuilder()
		str.append("[")
		
		val elements = this.elements
		val control = this.control
		val lastIndex = control.size - 2
		if (lastIndex >= 0) {
			var i = 0
			L1@ while (true) {
				var w = control[i]
				if (((w.inv() shl 7) and w and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
					val len = 8 - ((i - lastIndex).inv() ushr 31)
					for (j in 0 until len) {
						if ((w and 0xFFL) < 0x80L) {
							val element = elements[(i shl 3) + j]
							if (size != 0) str.append(", ")
							if (size == limit) {
								str.append("...")
								break@L1
							}
							str.append(element)
							size++
						}
						w = w shr 8
					}
					if (len != 8) break
				}
				if (i == lastIndex) break
				i++
			}
		}
		
		str.append("]")
		return str.toString()
	}
}
