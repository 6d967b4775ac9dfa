/*
 * Composable content that draws a DialogComposables.Dialog. Its click argument is a remembered
 * ResetStateAction for the held view model, and EditorSingletons.toolbarButtonContent is passed as
 * its content. The action is kept in the composition and replaced only when a different view model
 * instance arrives.
 */
package editor;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import components.DialogComposables;
import app.viewmodel.MainViewModel;

/**
 * Toolbar action for the editor screen: a button that resets the view model's state.
 */
public final class ToolbarContent implements kotlin.jvm.functions.Function2 {

    public final MainViewModel viewModel;

    public ToolbarContent(MainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When the low two bits of changed equal 2, the caller reports nothing changed, and the
        // composer may skip the body and keep the earlier output.
        if (!composer.shouldExecute((changed & 0x3) != 2, (changed & 0x1))) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }

        // Tracing starts only after the skip check, so the early return needs no traceEventEnd.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    754799617, changed, -1,
                    "iiec.EditorScreen.EditorScreen.Content.<anonymous> (EditorScreen.kt:400)"
            );
        }

        // Remember the reset action for the button
        boolean viewModelChanged = composer.changedInstance(viewModel);
        Object onNewClick = composer.rememberedValue();
        // changedInstance compares by identity. The empty sentinel covers the first run, when no
        // action has been stored yet.
        if (viewModelChanged || onNewClick == Composer.Companion.getEmpty()) {
            onNewClick = new ResetStateAction(viewModel);
            composer.updateRememberedValue(onNewClick);
        }

        DialogComposables.Dialog(
                (kotlin.jvm.functions.Function0) onNewClick,
                null,
                false,
                null,
                null,
                null,
                null,
                EditorSingletons.toolbarButtonContent,
                composer,
                805306368,
                510
        );

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
