/*
 * Calls EditorTabLayoutKt.EditorTabLayout again with the enabled flag, the tab state and the two
 * tab callbacks captured at construction, each time it is invoked with a Composer.
 */
package app.editor.main;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import iiec.core.Ui.CodeEditor.Screens.EditorTabState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MainScreenRecomposer implements Function2 {
    public final boolean enabled;
    public final EditorTabState editorTabState;
    public final Function1 onTabClick;
    public final Function1 onTabClose;
    public final int changed;

    public MainScreenRecomposer(boolean enabled, EditorTabState editorTabState, Function1 onTabClick, Function1 onTabClose, int changed) {
        this.enabled = enabled;
        this.editorTabState = editorTabState;
        this.onTabClick = onTabClick;
        this.onTabClose = onTabClose;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The stored mask is ORed with 1, which sets the force bit, so EditorTabLayout runs
        // instead of skipping. The Integer argument is unboxed and then discarded.
        EditorTabLayoutKt.EditorTabLayout(this.enabled, this.editorTabState, this.onTabClick, this.onTabClose, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
