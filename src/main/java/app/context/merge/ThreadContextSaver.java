package app.context.merge;

import W9.N0_2;

import util.functions.p_2;

/**
 * For each N0_2, stores its previous thread context value and the element at the same index, then
 * advances the index.
 */
public final class ThreadContextSaver implements p_2 {

    @Override
    public final Object invoke(Object acc, Object element) {
        ThreadContextState state = (ThreadContextState) acc;
        l8.h_2.a_2 next = (l8.h_2.a_2) element;
        if (next instanceof N0_2) {
            N0_2 contextElement = (N0_2) next;
            // Both arrays must have room for every N0_2 element in the fold.
            Object oldValue = contextElement.updateThreadContext(state.context);
            int i = state.index;
            Object[] objArr = state.values;
            state.index = i + 1;
            objArr[i] = oldValue;
            state.elements[i] = contextElement;
        }
        return state;
    }
}
