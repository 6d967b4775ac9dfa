/*
 * Composable root for OnBoardingActivity that places ComposeLambda(activity, 0) inside AppTheme.
 * The Object-typed invoke unboxes the change flags, calls the typed invoke and returns Unit.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.designsystem.AppThemeKt;
import iiec.OnBoardingActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/* compiled from: OnBoardingActivity.kt */
public final class OnBoardingContent implements Function2 {
    public final OnBoardingActivity activity;

    public OnBoardingContent(OnBoardingActivity onBoardingActivity) {
        this.activity = onBoardingActivity;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Integer) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        int stable = OnBoardingActivity.$stable;
        // The body runs only when shouldExecute accepts the change flags; otherwise the group is
        // skipped.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                // Trace start and end are paired and emitted only while tracing is active.
                ComposerKt.traceEventStart(274198948, $changed, -1, "iiec.OnBoardingActivity.onCreate.<anonymous> (OnBoardingActivity.kt:81)");
            }
            // A new ComposeLambda is built on each run; rememberComposableLambda holds one lambda
            // under a fixed key across recompositions.
            AppThemeKt.AppTheme(false, false, (Function2) ComposableLambdaKt.rememberComposableLambda(1943022438, true, new ComposeLambda(this.activity, 0), $composer, 54), $composer, 384);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }
}
