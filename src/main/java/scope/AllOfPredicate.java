package scope;

import java.util.ArrayList;
import java.util.List;

/**
 * Composite predicate: all predicates must match (implements AND).
 */
public final class AllOfPredicate<T> implements ListPredicate<T> {
    public final ArrayList<ListPredicate<T>> predicates;

    /**
     * Creates an AllOf predicate with the given predicates.
     *
     * @param predicates List of predicates.
     */
    public AllOfPredicate(ArrayList<ListPredicate<T>> predicates) {
        this.predicates = predicates;
    }

    @Override
    public boolean matches(List<T> list) {
        // Stops at the first failing predicate. An empty list matches every input, which is what
        // an empty conjunction produces.
        for (ListPredicate<T> predicate : predicates) {
            if (!predicate.matches(list)) {
                return false;
            }
        }
        return true;
    }
}
