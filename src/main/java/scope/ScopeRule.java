package scope;

/**
 * List scope rule: a parsed predicate together with its priority.
 */
public final class ScopeRule<T> {
    public final AllOfPredicate<T> predicate;
    /**
     * -1 for an "L:" group, 1 for an "R:" group, 0 otherwise.
     */
    public final int priority;

    public ScopeRule(AllOfPredicate<T> predicate, int priority) {
        this.predicate = predicate;
        this.priority = priority;
    }
}
