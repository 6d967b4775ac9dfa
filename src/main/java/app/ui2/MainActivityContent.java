/*
 * Composable root content for MainActivity: it places a ShortcutsContent built from the focus
 * requester, the shortcuts object and the activity inside AppTheme. The Object-typed invoke
 * unboxes the change flags, calls the typed invoke and returns Unit.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.focus.FocusRequester;

import app.designsystem.AppThemeKt;
import iiec.MainActivity;
import iiec.core.Ui.Editor.Shortcuts.ShortCuts;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/* compiled from: MainActivity.kt */
public final class MainActivityContent implements Function2 {
    public final FocusRequester focusRequester;
    public final ShortCuts viewModel;
    public final MainActivity activity;

    public MainActivityContent(FocusRequester focusRequester, ShortCuts shortCuts, MainActivity mainActivity) {
        this.focusRequester = focusRequester;
        this.viewModel = shortCuts;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Integer) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        int stable = MainActivity.$stable;
        // The body runs only when shouldExecute accepts the change flags; otherwise the composer
        // skips the group.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                // Tracing start and end are paired, and both happen only while a trace is in
                // progress.
                ComposerKt.traceEventStart(-1481221084, $changed, -1, "iiec.MainActivity.onCreate.<anonymous>.<anonymous> (MainActivity.kt:213)");
            }
            // A new ShortcutsContent is made on each run, and rememberComposableLambda keeps one
            // lambda under a fixed key across recompositions.
            AppThemeKt.AppTheme(false, false, (Function2) ComposableLambdaKt.rememberComposableLambda(-230436250, true, new ShortcutsContent(this.focusRequester, this.viewModel, this.activity), $composer, 54), $composer, 384);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }
}
