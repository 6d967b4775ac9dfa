package iiec.core.Ui.Editor.Shortcuts;

import util.functions.l_2;

/**
 * Adapter that hands its single argument to EditorShortcutsKt.formatWord and returns that result
 * unchanged.
 */
public final class EditorShortcutFunction implements l_2 {
    /**
     * The argument must be a String; any other type throws ClassCastException before formatWord
     * runs.
     */
    @Override
    public final Object invoke(Object p0) {
        return EditorShortcutsKt.formatWord((String) p0);
    }
}
