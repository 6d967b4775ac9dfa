/*
 * Restart lambda for FileSystemTree: it keeps the five arguments of one call plus its changed
 * flags, and each invoke with a Composer repeats that call against the given Composer.
 */
package app.filetree;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import java.nio.file.Path;
import java.util.Map;

import ui.compose.tree.TreeState;
import kotlin.jvm.functions.Function2;

public final class ScreenComposable implements Function2{
    public final TreeState config;

    public final Path path;

    public final String title;

    public final Map options;

    public final Map extras;

    public final int changedFlags;

    public ScreenComposable(TreeState config, Path path, String title, Map options, Map extras, int changedFlags) {
        this.config = config;
        this.path = path;
        this.title = title;
        this.options = options;
        this.extras = extras;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        Composer composer =  (Composer)a;
        ((Integer)b).intValue();
        // As in FlaggedScreenComposable, bit 0 is ORed into changedFlags before
        // updateChangedFlags, and the Integer second argument is unboxed and discarded, so a
        // non-Integer throws ClassCastException.
        FileSystemTreeKt.FileSystemTree(
                this.config, this.path, this.title, this.options, this.extras,  (Composer)composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));

        return Unit.INSTANCE;
    }
}
