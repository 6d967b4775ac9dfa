package app.context.merge;

import W9.N0_2;

import util.functions.p_2;

/**
 * Counts N0_2 elements; a non-Integer accumulator counts as 1, so the first match yields 2.
 */
public final class ElementCounter implements p_2 {

    @Override
    public final Object invoke(Object count, Object element) {
        l8.h_2.a_2 next = (l8.h_2.a_2) element;
        if (next instanceof N0_2) {
            Integer current = count instanceof Integer ? (Integer) count : null;
            int value = current != null ? current : 1;
            // A count of zero yields the element itself instead of a number.
            if (value == 0) {
                return next;
            }
            return Integer.valueOf(value + 1);
        }
        // Other elements pass the accumulator through unchanged.
        return count;
    }
}
