package app.drawer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.io.File;

import app.viewmodel.MainViewModel;

/**
 * Restart block that re-runs projectScreen with the captured view model, file, two actions and
 * three handlers.
 */
public final class FileEditorContent implements w8.p_2 {
    public final MainViewModel viewModel;
    public final File file;
    public final w8.a_2 firstAction;
    public final w8.a_2 secondAction;
    public final w8.l_2 firstHandler;
    public final w8.l_2 secondHandler;
    public final w8.l_2 thirdHandler;
    public final int changedFlags;

    public FileEditorContent(MainViewModel viewModel, File file, w8.a_2 firstAction, w8.a_2 secondAction, w8.l_2 firstHandler, w8.l_2 secondHandler, w8.l_2 thirdHandler, int changedFlags) {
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
        // changedFlags | 1 sets the force bit, so 0 becomes 1 and the rerun cannot skip.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The argument order must match projectScreen's: actions before handlers, then the
        // composer and the forced flags.
        ProjectScreenKt.projectScreen(this.viewModel, this.file, this.firstAction, this.secondAction, this.firstHandler, this.secondHandler, this.thirdHandler, composerImpl, updatedFlags);
        return h8.E_2.a;
    }
}
