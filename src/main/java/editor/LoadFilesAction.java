/*
 * Clears deletingState, then starts a coroutine that runs DeleteFileEffect with the captured path,
 * list and file state; invoke returns without waiting for that coroutine.
 */
package editor;

import androidx.compose.runtime.MutableState;

import java.nio.file.Path;
import java.util.List;

public final class LoadFilesAction implements kotlin.jvm.functions.Function0 {
    /**
     * Every argument is kept as given and read only when invoke runs.
     */
    public LoadFilesAction(kotlinx.coroutines.CoroutineScope coroutineScope,
                           MutableState deletingState, Path path,
                           List path2, MutableState file) {
        this.coroutineScope = coroutineScope;;
        this.deletingState = deletingState;
        this.path = path;
        this.path2 = path2;
        this.file = file;
    }

    public final kotlinx.coroutines.CoroutineScope coroutineScope;
    public final MutableState deletingState;
    public final Path path;
    /**
     * path2 is a List, not a Path, and is passed unchanged to DeleteFileEffect.
     */
    public final List path2;
    public final MutableState file;
    @Override public final Object invoke() {
        // The clear happens synchronously, before launch is even called, so observers of
        // deletingState see null first.
        this.deletingState.setValue(null);
        // A fresh DeleteFileEffect with path, path2 and file is handed to launch on every
        // invoke.
        kotlinx.coroutines.BuildersKt.launch(this.coroutineScope,
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                new DeleteFileEffect(this.path,
                        this.path2, this.file, null));
        return kotlin.Unit.INSTANCE;
    }
}
