package text;

/**
 * Joins a message prefix and a value, e.g. "Unknown Priority for value " and 7.
 */
public final class MessageFormatter {

    public static String format(int value, String prefix) {
        return prefix + value;
    }
}
