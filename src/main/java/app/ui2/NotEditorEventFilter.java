/*
 * Predicate over shortcut events that returns true for anything not an EditorShortCutEvent, null
 * included.
 */
package app.ui2;

import iiec.core.Ui.Editor.Shortcuts.EditorShortCutEvent;
import iiec.core.Ui.Editor.Shortcuts.ShortCutEvent;
import kotlin.jvm.functions.Function1;

public final class NotEditorEventFilter implements Function1 {
    @Override
    public final Object invoke(Object event) {
        return !((ShortCutEvent) event instanceof EditorShortCutEvent);
    }
}
