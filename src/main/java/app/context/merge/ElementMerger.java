package app.context.merge;

import W9.N0_2;

import util.functions.p_2;

/**
 * Fold step that keeps the first N0_2 seen; a later element never replaces it.
 */
public final class ElementMerger implements p_2 {

    @Override
    public final Object invoke(Object acc, Object element) {
        N0_2 found = (N0_2) acc;
        l8.h_2.a_2 next = (l8.h_2.a_2) element;
        if (found != null) {
            return found;
        }
        if (next instanceof N0_2) {
            return (N0_2) next;
        }
        return null;
    }
}
