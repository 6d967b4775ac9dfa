/*
 * Orders sample groups by title, comparing strings case-sensitively by character code.
 */
package app.viewmodel

import app.sample.SampleGroup
import java.util.Comparator

class SampleGroupComparator : Comparator<SampleGroup> {
    override fun compare(
        first: SampleGroup,
        second: SampleGroup
    ): Int {
        return compareValues(first.title, second.title)
    }
}
