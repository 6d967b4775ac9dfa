package scope;

import java.util.List;

/**
 * Negation wrapper predicate (implements NOT logic).
 * A missing predicate never matches.
 */
public final class NotPredicate<T> implements ListPredicate<T> {

    public final ListPredicate<T> predicate;

    /**
     * Creates a NOT predicate wrapping the given predicate.
     *
     * @param predicate The predicate to negate.
     */
    public NotPredicate(ListPredicate<T> predicate) {
        this.predicate = predicate;
    }

    @Override
    public boolean matches(List<T> list) {
        // A null inner predicate comes from a "-" with no parsable term after it. That case never
        // matches.
        return predicate != null && !predicate.matches(list);
    }
}
