package priority;

import Y2.d_2;

import android.util.SparseArray;

import java.util.HashMap;

import text.MessageFormatter;

/**
 * Two-way table between d_2 priorities and the ints 0 to 2. Both maps are filled once, at class
 * load.
 */
public final class PriorityMapping {
    public static final SparseArray<d_2> valueToPriority = new SparseArray<>();
    public static final HashMap<d_2, Integer> priorityToValue = new HashMap<>();

    static {
        priorityToValue.put(d_2.DEFAULT, 0);
        priorityToValue.put(d_2.VERY_LOW, 1);
        priorityToValue.put(d_2.HIGHEST, 2);
        // The reverse map is built from the forward map, so values must stay unique. A shared
        // value would leave one priority unreachable by fromValue.
        for (d_2 priority : priorityToValue.keySet()) {
            valueToPriority.append(priorityToValue.get(priority), priority);
        }
    }

    public static int toValue(d_2 priority) {
        Integer value = priorityToValue.get(priority);
        if (value == null) {
            throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
        }
        return value;
    }

    public static d_2 fromValue(int value) {
        d_2 priority = valueToPriority.get(value);
        if (priority == null) {
            throw new IllegalArgumentException(MessageFormatter.format(value, "Unknown Priority for value "));
        }
        return priority;
    }
}
