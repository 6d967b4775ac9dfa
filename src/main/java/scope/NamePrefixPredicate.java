package scope;

import java.util.List;
import java.util.function.Predicate;

/**
 * Name prefix predicate for sequence matching.
 * <p>
 * A name matches a list element that equals it or that starts with it followed by a dot.
 * The search starts at the shared index, which is advanced past the matched element on each match.
 * </p>
 */
public final class NamePrefixPredicate<T> implements Predicate<String> {
    public final int[] index;
    public final List<T> names;
    public final ScopeStrategy<List<String>> strategy;

    /**
     * Constructs a NamePrefixPredicate with the specified strategy, index, and names.
     *
     * @param strategy the {@link ScopeStrategy} used for matching
     * @param index    a single-element array holding the shared search index
     * @param names    the list whose elements are searched
     */
    public NamePrefixPredicate(ScopeStrategy<List<String>> strategy, int[] index, List<T> names) {
        this.strategy = strategy;
        this.index = index;
        this.names = names;
    }

    @Override
    public boolean test(String thisName) {
        // Try to match current name with pattern names
        for (int curPatIdx = index[0]; curPatIdx < this.names.size(); curPatIdx++) {
            // Get the name of segment at the [curPatIdx]
            String matched = (String) this.names.get(curPatIdx);
            // Elements are cast to String, so a list holding other types throws. Null elements are
            // skipped.
            if (matched == null) {
                continue;
            }

            // If matched, increase index and return true
            if (matched.equals(thisName)) {
                // The index advances to curPatIdx + 1, so the next name's search starts after the
                // element just matched.
                index[0] = curPatIdx + 1;
                return true;
            }

            // If the name starts with this name and the character following it is a separator, then matched
            int cmpMatchLen = thisName.length();
            // The length check keeps charAt in range. For example, "string" matches
            // "string.quoted" but not "strings" or "str".
            if (matched.length() > cmpMatchLen && matched.substring(0, cmpMatchLen).equals(thisName)) {
                if (matched.charAt(cmpMatchLen) == '.') {
                    index[0] = curPatIdx + 1;
                    return true;
                }
            }
        }

        return false;
    }
}
