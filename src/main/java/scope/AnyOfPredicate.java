package scope;

import java.util.ArrayList;
import java.util.List;

/**
 * Composite predicate: at least one predicate must match (implements OR).
 */
public final class AnyOfPredicate<T> implements ListPredicate<T> {

    public final ArrayList<ListPredicate<T>> predicates;

    /**
     * Creates an AnyOf predicate with the given predicates.
     *
     * @param predicates List of predicates.
     */
    public AnyOfPredicate(ArrayList<ListPredicate<T>> predicates) {
        this.predicates = predicates;
    }

    @Override
    public boolean matches(List<T> list) {
        // Returns on the first match, and an empty list never matches. The parser always adds at
        // least one alternative.
        for (ListPredicate<T> predicate : predicates) {
            if (predicate.matches(list)) {
                return true;
            }
        }
        return false;
    }
}
