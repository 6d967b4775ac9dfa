/*
 * Composable block that reads the view model's errorMessage flow as state and passes its title to
 * d4_2.b, or skips its group when the composer allows it. Trace calls wrap the work only while a
 * trace is in progress.
 */
package editor;

import app.viewmodel.MainViewModel;

import X.d4_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotStateKt;

public final class EditorContentLambda implements kotlin.jvm.functions.Function2 {
    public EditorContentLambda(MainViewModel viewModel) {
        this.viewModel = viewModel;;
    }

    public final MainViewModel viewModel;
    @Override public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;int changed = (Integer) changedArg;
        // When the low two bits of changed are 2, the first argument is false and the composer may
        // skip; any other value, such as 0 or 3, passes true.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(787065469, changed, -1, "iiec.EditorScreen.EditorScreen.Content.<anonymous> (EditorScreen.kt:405)");
            }

            // collectAsState ties this read to composition, so a new errorMessage value runs the
            // block again with that value.
            Object errorMessage = SnapshotStateKt.collectAsState(this.viewModel.errorMessage,
                    null, composer, 0, 1).getValue();


            // The collected value is cast to ErrorMessage, and only its title is passed on; the
            // other arguments are fixed.
            d4_2.b(((MainViewModel.ErrorMessage) errorMessage).title, null, 0L, 0L,
                    null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        } else {
            // Skipping leaves in place whatever this group produced last time.
            composer.skipToGroupEnd();
        }

        return kotlin.Unit.INSTANCE;
    }
}
