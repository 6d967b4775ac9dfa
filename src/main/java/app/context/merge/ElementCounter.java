package app.context.merge;

import kotlinx.coroutines.ThreadContextElement;

import kotlin.jvm.functions.Function2;

/**
 * Counts ThreadContextElement elements; a non-Integer accumulator counts as 1, so the first match yields 2.
 */
public final class ElementCounter implements Function2 {

    @Override
    public final Object invoke(Object count, Object element) {
        kotlin.coroutines.CoroutineContext.Element next = (kotlin.coroutines.CoroutineContext.Element) element;
        if (next instanceof ThreadContextElement) {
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
