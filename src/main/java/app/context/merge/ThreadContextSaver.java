package app.context.merge;

import kotlinx.coroutines.ThreadContextElement;

import kotlin.jvm.functions.Function2;

/**
 * For each ThreadContextElement, stores its previous thread context value and the element at the same index, then
 * advances the index.
 */
public final class ThreadContextSaver implements Function2 {

    @Override
    public final Object invoke(Object acc, Object element) {
        ThreadContextState state = (ThreadContextState) acc;
        kotlin.coroutines.CoroutineContext.Element next = (kotlin.coroutines.CoroutineContext.Element) element;
        if (next instanceof ThreadContextElement) {
            ThreadContextElement contextElement = (ThreadContextElement) next;
            // Both arrays must have room for every ThreadContextElement element in the fold.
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
