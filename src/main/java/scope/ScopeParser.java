package scope;

import io.github.rosemoe.sora.util.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Parses a list scope selector.
 * <p>
 * It extracts the selector's groups and constructs matching predicates for
 * hierarchical list path specifications.
 * </p>
 */
public final class ScopeParser<T> {

    public static final Logger LOG = Logger.instance(ScopeParser.class.getName());

    public final ArrayList<ScopeRule<T>> groups;
    public final Tokenizer tokenizer;
    public String token;
    public final ScopeStrategy<List<String>> strategy;

    /**
     * Constructs a parser and immediately parses the list scope selector.
     *
     * @param selector The list scope selector string to parse.
     */
    public ScopeParser(String selector) {
        this.strategy = ScopeStrategy.DEFAULT;
        this.groups = new ArrayList<>();
        this.tokenizer = new Tokenizer(selector);
        token = tokenizer.nextToken();
        // A selector that yields no tokens leaves groups empty.
        while (token != null) {
            var priority = 0;
            // A two-character token ending in ':' counts as a priority marker. The regex also lets
            // a name like "a:" through; it is logged, priority stays 0, and the token is still
            // consumed.
            if (token.length() == 2 && token.charAt(1) == ':') {
                switch (token.charAt(0)) {
                    case 'L': {
                        priority = -1;
                        break;
                    }
                    case 'R': {
                        priority = 1;
                        break;
                    }
                    default: {
                        LOG.w("Unknown priority %s in scope selector %s", token, selector);
                        break;
                    }
                }
                token = tokenizer.nextToken();
            }
            var result = parseConjunction();
            this.groups.add(new ScopeRule<>(result, priority));
            // A top-level ',' starts another group. Any other leftover token ends parsing, and the
            // rest of the selector is ignored.
            if (",".equals(token)) {
                token = tokenizer.nextToken();
            } else {
                break;
            }
        }
    }

    /**
     * Checks if the token contains only characters allowed in list names.
     * <p>
     * Allowed characters: letters (a-z, A-Z), digits (0-9), dots (.), colons (:), underscores (_),
     * and hyphens (-) after the first character.
     * </p>
     *
     * @param token The token string to check.
     * @return {@code true} if the token is not empty and all characters are valid name characters,
     * {@code false} otherwise.
     */
    public static boolean isNameToken(String token) {
        // Check all characters are valid
        if (!token.isEmpty()) {
            // Same set as the tokenizer's \w plus '.', ':' and '-', with '-' only after the first
            // character, so a lone "-" stays the negation operator.
            for (var i = 0; i < token.length(); i++) {
                var c = token.charAt(i);
                if (c != '.' && c != ':' && c != '_' && !(c == '-' && i > 0) &&
                        !(c >= 'a' && c <= 'z') &&
                        !(c >= 'A' && c <= 'Z') &&
                        !(c >= '0' && c <= '9')) {
                    return false;
                }
            }
            return true;
        }

        return false;
    }

    /**
     * Parses a conjunction of predicates (space-separated terms).
     *
     * @return An AllOfPredicate combining all parsed terms.
     */
    public AllOfPredicate<T> parseConjunction() {
        // Stops at the first token parseTerm cannot use. No terms gives an empty AllOf, which
        // matches every list.
        var predicates = new ArrayList<ListPredicate<T>>();
        var predicate = parseTerm();
        while (predicate != null) {
            predicates.add(predicate);
            predicate = parseTerm();
        }
        return new AllOfPredicate<>(predicates);
    }

    /**
     * Parses a single term in the scope expression.
     * <p>
     * Handles negation (-), grouping (parentheses), and name sequences.
     * </p>
     *
     * @return The parsed predicate, or null if no term can be parsed.
     */
    public ListPredicate<T> parseTerm() {
        // Negation binds only to the next term, so "--a" is a double negation. A trailing "-"
        // wraps null.
        if ("-".equals(token)) {
            // Negation: -expr
            token = tokenizer.nextToken();
            var predicate = parseTerm();
            return new NotPredicate<>(predicate);
        } else if ("(".equals(token)) {
            // Parenthesized expression with OR support
            token = tokenizer.nextToken();
            var predicates = new ArrayList<ListPredicate<T>>();
            predicates.add(parseConjunction());
            // Inside parentheses both '|' and ',' separate alternatives, and runs such as "a | ,
            // b" collapse into one separator.
            while ("|".equals(token) || ",".equals(token)) {
                do {
                    token = tokenizer.nextToken();
                } while ("|".equals(token) || ",".equals(token));
                predicates.add(parseConjunction());
            }

            ListPredicate<T> predicate = new AnyOfPredicate<>(predicates);
            // A missing ')' is tolerated; the group simply ends where parsing stops.
            if (")".equals(token)) {
                // Skip closing parenthesis
                token = tokenizer.nextToken();
            }
            return predicate;
        } else {
            // Term is a sequence of names
            var tokenStr = token;
            // Adjacent names form one ordered sequence, e.g. "source.js string" gives
            // ["source.js", "string"].
            if (tokenStr != null && isNameToken(tokenStr)) {
                var names = new ArrayList<String>();
                // For each name in the sequence
                do {
                    // Add to names
                    names.add(tokenStr);
                    // Read next token
                    tokenStr = tokenizer.nextToken();
                    token = tokenStr;
                } while (tokenStr != null && isNameToken(tokenStr));

                return new PrefixSequencePredicate<>(this, names);
            }

            // Null, meaning end of input or a token such as ')' or '|', ends the enclosing
            // conjunction.
            return null;
        }
    }

    /**
     * Tokenizer for list scope selectors.
     * <p>
     * Uses a regex pattern to split the selector string into:
     * <ul>
     * <li>Priority markers: {@code L:} or {@code R:}</li>
     * <li>Name tokens: word characters with dots, colons and hyphens</li>
     * <li>Operators: {@code ,}, {@code |}, {@code -}, {@code (}, {@code )}</li>
     * </ul>
     * </p>
     */
    public static final class Tokenizer {

        /**
         * Find() skips characters that match no alternative, including spaces. '[LR]:' is tried
         * first, so "L:foo" yields "L:" and then "foo".
         */
        public static final Pattern TOKEN_PATTERN =
                java.util.regex.Pattern.compile("([LR]:|[\\w\\.:][\\w\\.:\\-]*|[\\,\\|\\-\\(\\)])");
        public final Matcher matcher;

        /**
         * Constructs a tokenizer for the given selector string.
         *
         * @param selector The list scope selector string to tokenize.
         */
        public Tokenizer(String selector) {
            this.matcher = TOKEN_PATTERN.matcher(selector);
        }

        /**
         * Extracts the next token from the list scope selector.
         *
         * @return The next token string, or null if no more tokens.
         */
        public String nextToken() {
            // Callers must stop at the first null. After a failed find(), the next find() starts
            // over at the beginning of the input.
            boolean success = matcher.find();

            if (!success) {
                return null;
            }

            return matcher.group();
        }
    }
}
