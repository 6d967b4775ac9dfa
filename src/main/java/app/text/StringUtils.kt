/*
 * Combines a value supplier with small string and comparison helpers. get makes sure ConfigFlags
 * is initialized, then reads its value from an external holder. The text helpers act only on the
 * ASCII letters A–Z and a–z, and leave all other characters unchanged, including non-ASCII
 * letters.
 */
package app.text

import com.google.android.gms.internal.measurement.g2_2
import comparison.SelectorComparator
import app.measurement.ConfigFlags
import app.measurement.ValueSupplier

object StringUtils : ValueSupplier<Any> {
    override fun get(): Any {
        // Reading the flag list makes sure its class is initialized first
        ConfigFlags.all
        return g2_2.t.get().j()
    }

    fun capitalize(text: String): String {
        return if (text.isEmpty()) {
            text
        } else {
            // Only ASCII lower-case letters are converted
            var firstChar = text[0]
            if (firstChar in 'a'..'z') {
                // Shift into the upper-case range
                firstChar = (firstChar.code - ('a'.code - 'A'.code)).toChar()
                // For example, "hello" becomes "Hello", while "élan" and "Hello" are returned as
                // the same instance.
                firstChar + text.substring(1)
            } else {
                text
            }
        }
    }

    fun of(vararg keys: Function1<*, *>): SelectorComparator {
        // An empty key list throws IllegalArgumentException.
        require(keys.size > 0)
        return SelectorComparator(*keys)
    }

    fun compareNullable(a: Comparable<Any?>?, b: Comparable<Any?>?): Int {
        // The identity check comes first, so two nulls compare equal, and a null sorts before any
        // non-null value.
        if (a === b) return 0
        if (a == null) return -1
        if (b == null) return 1

        // Both values are non-null here, so the result is whatever a's compareTo returns.
        val compare = a.compareTo(b)
        return compare
    }

    fun isUpperAscii(index: Int, text: String): Boolean {
        // Throws an index-out-of-bounds exception when index is outside the text.
        val ch = text[index]
        return ch in 'A'..'Z'
    }

    fun toLowerAscii(text: String): String {
        // The builder is presized to the input length, since each input char produces exactly one
        // output char.
        val stringBuilder = StringBuilder(text.length)
        for (i in 0 until text.length) {
            var char = text[i]
            if (char in 'A'..'Z') {
                // 32 is the gap between the ASCII upper- and lower-case ranges, so 'Q' (81)
                // becomes 'q' (113).
                char += 32
            }
            stringBuilder.append(char)
        }
        return stringBuilder.toString()
    }
}
