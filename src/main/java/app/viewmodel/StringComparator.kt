/*
 * Natural case-sensitive string order, used to sort zip entry names.
 */
package app.viewmodel

import java.util.Comparator

class StringComparator : Comparator<String> {
    override fun compare(first: String, second: String): Int {
        return compareValues(first, second)
    }
}
