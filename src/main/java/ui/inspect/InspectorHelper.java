/*
 * Stores a boolean under the given name in the sequence, then returns the property sequence of the
 * given inspector info.
 */
package ui.inspect;

import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.platform.ValueElementSequence;

public final class InspectorHelper {
    public static ValueElementSequence addBooleanProperty(boolean value, ValueElementSequence sequence, String name, InspectorInfo info) {
        sequence.set(name, value);
        return info.getProperties();
    }
}
