/*
 * Calls host.Content again with the composer it receives, using the flags captured at construction
 * instead of the ones passed in.
 */
package editor;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ContentRecomposeAction implements kotlin.jvm.functions.Function2 {
    public ContentRecomposeAction(EditorScreen host, int recompositeFlags) {
        this.host = host;
        this.recompositeFlags = recompositeFlags;;
    }

    public final EditorScreen host;
    public final int recompositeFlags;
    @Override public final Object invoke(Object composerArg, Object changedArg) {
        // The second argument is unboxed but not used; a non-Integer value still throws
        // ClassCastException here.
        Composer composer = (Composer) composerArg;((Integer) changedArg).intValue();
        // OR-ing 1 sets the lowest bit before updateChangedFlags adjusts the value; for example,
        // captured flags of 6 become 7.
        this.host.Content(composer, RecomposeScopeImplKt.updateChangedFlags(this.recompositeFlags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
