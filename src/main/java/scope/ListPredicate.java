package scope;

import java.util.List;

/**
 * Predicate evaluated against a list of scope names.
 */
@FunctionalInterface
public interface ListPredicate<T> {
    /**
     * Tests whether the list matches the condition.
     *
     * @param list The list to evaluate.
     * @return {@code true} if the list matches.
     */
    boolean matches(List<T> list);

}
