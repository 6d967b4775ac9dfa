/*
 * Drawer slot content that hands a view model, a file, two actions and three handlers straight to
 * ProjectScreen whenever the composer runs the group. When the caller reports nothing changed, the
 * composer may skip the group and leave the earlier output in place. Tracing calls bracket
 * ProjectScreen only while a trace is active.
 */
package app.drawer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.io.File;

import app.viewmodel.MainViewModel;

/**
 * Drawer slot content that shows ProjectScreen with the captured view model, file, actions and
 * handlers.
 */
public final class DrawerFileContent implements kotlin.jvm.functions.Function2 {
    public final MainViewModel viewModel;
    public final File file;
    public final kotlin.jvm.functions.Function0 firstAction;
    public final kotlin.jvm.functions.Function0 secondAction;
    public final kotlin.jvm.functions.Function1 firstHandler;
    public final kotlin.jvm.functions.Function1 secondHandler;
    public final kotlin.jvm.functions.Function1 thirdHandler;

    public DrawerFileContent(MainViewModel viewModel, File file, kotlin.jvm.functions.Function0 firstAction, kotlin.jvm.functions.Function0 secondAction, kotlin.jvm.functions.Function1 firstHandler, kotlin.jvm.functions.Function1 secondHandler, kotlin.jvm.functions.Function1 thirdHandler) {
        this.viewModel = viewModel;
        this.file = file;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
        this.thirdHandler = thirdHandler;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int intValue = ((Integer) changedArg).intValue();
        Composer composerImpl = (Composer) composerArg;
        // Low bits equal to 2 mean the caller reported no change. For example, a changed value of
        // 2 passes false here, while 0 or 3 passes true and the body runs.
        if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1723557278, intValue, -1, "iiec.core.Ui.CodeEditor.Screens.Drawer.DrawerContent.<anonymous> (DrawerContent.kt:133)");
            }
            // Passing 0 gives ProjectScreen no stability hints, so it compares each argument
            // itself.
            ProjectScreenKt.ProjectScreen(this.viewModel, this.file, this.firstAction, this.secondAction, this.firstHandler, this.secondHandler, this.thirdHandler, composerImpl, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // A skip still has to move the composer past this group's slots, or the next group
            // would read the wrong ones.
            composerImpl.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
