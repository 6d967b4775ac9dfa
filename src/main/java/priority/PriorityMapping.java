/*
 * Lookups throw rather than return null: toValue for any Priority outside the table, and fromValue
 * for any int other than 0, 1 or 2.
 */
package priority;

import com.google.android.datatransport.Priority;

import android.util.SparseArray;

import java.util.HashMap;

import text.MessageFormatter;

/**
 * Two-way table between Priority values and the ints 0 to 2. Both maps are filled once, at class
 * load.
 */
public final class PriorityMapping {
    public static final SparseArray<Priority> valueToPriority = new SparseArray<>();
    public static final HashMap<Priority, Integer> priorityToValue = new HashMap<>();

    static {
        priorityToValue.put(Priority.DEFAULT, 0);
        priorityToValue.put(Priority.VERY_LOW, 1);
        priorityToValue.put(Priority.HIGHEST, 2);
        // The reverse map is built from the forward one, so the two agree. SparseArray.append
        // accepts keys in any order, so HashMap iteration order does not matter.
        for (Priority priority : priorityToValue.keySet()) {
            valueToPriority.append(priorityToValue.get(priority), priority);
        }
    }

    public static int toValue(Priority priority) {
        Integer value = priorityToValue.get(priority);
        if (value == null) {
            throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
        }
        return value;
    }

    public static Priority fromValue(int value) {
        Priority priority = valueToPriority.get(value);
        // For example, fromValue(1) returns VERY_LOW, while fromValue(3) finds no entry and
        // throws.
        if (priority == null) {
            throw new IllegalArgumentException(MessageFormatter.format(value, "Unknown Priority for value "));
        }
        return priority;
    }
}
