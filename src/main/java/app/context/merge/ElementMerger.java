package app.context.merge;

import kotlinx.coroutines.ThreadContextElement;

import kotlin.jvm.functions.Function2;

/**
 * Fold step that keeps the first ThreadContextElement seen; a later element never replaces it.
 */
public final class ElementMerger implements Function2 {

    @Override
    public final Object invoke(Object acc, Object element) {
        ThreadContextElement found = (ThreadContextElement) acc;
        kotlin.coroutines.CoroutineContext.Element next = (kotlin.coroutines.CoroutineContext.Element) element;
        if (found != null) {
            return found;
        }
        if (next instanceof ThreadContextElement) {
            return (ThreadContextElement) next;
        }
        return null;
    }
}
