package scope;

import java.util.List;

/**
 * Matching strategy used by the scope predicates.
 */
public interface ScopeStrategy<T> {
    /**
     * The interface declares no members; DEFAULT is an empty anonymous implementation.
     */
    ScopeStrategy<List<String>> DEFAULT = new ScopeStrategy<List<String>>() {
    };

}
