/*
 * Wraps EditorShortcutsKt.formatWord as a Function1, casting its single argument to String before
 * calling it.
 */
package iiec.core.Ui.Editor.Shortcuts;

import kotlin.jvm.functions.Function1;

public final class EditorShortcutFunction implements Function1 {
    @Override
    public final Object invoke(Object p0) {
        return EditorShortcutsKt.formatWord((String) p0);
    }
}
