/*
 * Composable content that shows an alert dialog for one library. Its first argument is an action
 * built from the library host, the library, both callbacks and the dialog state. That action is
 * remembered across recompositions and rebuilt only when the host instance, the library or the
 * uninstall callback changes. The dialog's other slot receives the shared confirm button lambda
 * from LibsComposables.
 */
package app.libs.ui;

import components.DialogComposables;
import app.library.bridge.LibraryHost;
import app.sample.SampleState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class LibsContent implements Function2 {
    public final SampleState library;
    public final LibraryHost viewModel;
    public final Function1 onUninstall;
    public final Function1 onCancel;
    public final MutableState showDialog;

    public LibsContent(LibraryHost libraryHost, SampleState sampleState, Function1 onUninstall, Function1 onCancel, MutableState showDialog) {
        this.viewModel = libraryHost;
        this.library = sampleState;
        this.onUninstall = onUninstall;
        this.onCancel = onCancel;
        this.showDialog = showDialog;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Integer) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Returns early with skipToGroupEnd when the mask's low two bits are 2 and the composer
        // permits skipping. Nothing is remembered or drawn on that path.
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(790884733, changed, -1, "iiec.core.Ui.CodeEditor.Screens.Drawer.Download.Libraries.LibsScreen.<anonymous>.<anonymous>.<anonymous> (LibsScreen.kt:327)");
        }
        LibraryHost libraryHost = this.viewModel;
        // Each changed or changedInstance call is made unconditionally, so the composer sees the
        // same sequence of comparisons on every pass. The results are OR-ed into one invalid flag.
        boolean changedInstance = composer.changedInstance(libraryHost);
        boolean libraryChanged = changedInstance | composer.changed(this.library);
        boolean invalid = libraryChanged | composer.changed(this.onUninstall);
        Object remembered = composer.rememberedValue();
        // The action is rebuilt if any checked input differs or if the slot is still empty on the
        // first composition. Otherwise the stored instance is reused.
        if (invalid || remembered == Composer.Companion.getEmpty()) {
            remembered = new UninstallAction(libraryHost, this.library, this.onCancel, this.onUninstall, this.showDialog);
            composer.updateRememberedValue(remembered);
        }
        // The remembered value is cast back to Function0 because the slot holds it as Object.
        DialogComposables.AlertDialog((Function0) remembered, null, false, null, null, null, null, LibsComposables.confirmButtonLambda, composer, 805306368, 510);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
