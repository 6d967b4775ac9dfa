/*
 * Restart lambda for a composable: it holds the arguments of one FileSystemNode call, and when
 * invoked with a Composer it calls FileSystemNode again with the same arguments and that Composer.
 */
package app.filetree;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import java.nio.file.Path;
import java.util.Map;

import ui.compose.tree.TreeState;
import kotlin.jvm.functions.Function2;

public final class FlaggedScreenComposable implements Function2{
    public final TreeState config;

    public final Path path;

    public final String title;

    public final Map options;

    public final Map extras;

    public final boolean enabled;

    public final int changedFlags;

    public final int mask;

    public FlaggedScreenComposable(
            TreeState config, Path path, String title, Map options, Map extras, boolean enabled, int changedFlags, int mask) {

        this.config = config;
        this.path = path;
        this.title = title;
        this.options = options;
        this.extras = extras;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        // The second argument must be an Integer, since it is unboxed, but its value is not used.
        Composer composer =  (Composer)a;
        ((Integer)b).intValue();
        // The saved changed flags get bit 0 set and go through updateChangedFlags, while mask is
        // passed unchanged.
        FileSystemTreeKt.FileSystemNode( this.config, this.path, this.title, this.options, this.extras, this.enabled,
                 (Composer)composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
                this.mask);

        return Unit.INSTANCE;
    }
}
