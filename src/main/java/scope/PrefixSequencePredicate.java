package scope;

import java.util.ArrayList;
import java.util.List;

/**
 * Prefix sequence predicate.
 */
public final class PrefixSequencePredicate<T> implements ListPredicate<T> {

    public final ScopeParser<T> parser;
    public final ArrayList<String> names;

    /**
     * Creates a prefix sequence predicate.
     *
     * @param parser The parser whose scope strategy is used for name matching.
     * @param names  List of name patterns to match in sequence.
     */
    public PrefixSequencePredicate(ScopeParser<T> parser, ArrayList<String> names) {
        this.parser = parser;
        this.names = names;
    }

    @Override
    public boolean matches(List<T> list) {
        final var strategy = parser.strategy;
        final var size = list.size();

        // Check if list is long enough to contain all names
        if (size < names.size()) {
            return false;
        }

        // A one-element array lets NamePrefixPredicate advance a position shared across all names.
        // It is fresh on each call, so calls do not affect each other.
        int[] collIdx = {0};
        // Verify all names appear in sequence
        return names.stream().allMatch(new NamePrefixPredicate<>(strategy, collIdx, list));
    }
}
