/*
 * Restart lambda holding a view model, a file, two actions, three handlers and the change flags
 * from the first call. On restart it calls ProjectScreen again with them. It does not check
 * shouldExecute itself; the force bit set below makes ProjectScreen run whether or not its
 * arguments changed.
 */
package app.drawer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.io.File;

import app.viewmodel.MainViewModel;

/**
 * Restart block that re-runs ProjectScreen with the captured view model, file, two actions and
 * three handlers.
 */
public final class FileEditorContent implements kotlin.jvm.functions.Function2 {
    public final MainViewModel viewModel;
    public final File file;
    public final kotlin.jvm.functions.Function0 firstAction;
    public final kotlin.jvm.functions.Function0 secondAction;
    public final kotlin.jvm.functions.Function1 firstHandler;
    public final kotlin.jvm.functions.Function1 secondHandler;
    public final kotlin.jvm.functions.Function1 thirdHandler;
    /**
     * Flags saved from the original ProjectScreen call. They are reused on every restart rather
     * than recomputed.
     */
    public final int changedFlags;

    public FileEditorContent(MainViewModel viewModel, File file, kotlin.jvm.functions.Function0 firstAction, kotlin.jvm.functions.Function0 secondAction, kotlin.jvm.functions.Function1 firstHandler, kotlin.jvm.functions.Function1 secondHandler, kotlin.jvm.functions.Function1 thirdHandler, int changedFlags) {
        this.viewModel = viewModel;
        this.file = file;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
        this.thirdHandler = thirdHandler;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int intValue = ((Integer) changedArg).intValue();
        Composer composerImpl = (Composer) composerArg;
        // ORing 1 sets the force bit (for example, saved 8 becomes 9) before updateChangedFlags
        // adjusts the word for a restart.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The argument order must match ProjectScreen's: actions before handlers, then the
        // composer and the forced flags.
        ProjectScreenKt.ProjectScreen(this.viewModel, this.file, this.firstAction, this.secondAction, this.firstHandler, this.secondHandler, this.thirdHandler, composerImpl, updatedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
