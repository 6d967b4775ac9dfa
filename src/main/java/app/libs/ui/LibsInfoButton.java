/*
 * Composable content that shows an alert dialog whose first argument clears the dialog state. The
 * shared cancel button lambda from LibsComposables fills the button slot. The clearing action is
 * stored in the composer's remembered slot so it is built only once.
 */
package app.libs.ui;

import components.DialogComposables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LibsInfoButton implements Function2 {
    public final MutableState showDialog;

    public LibsInfoButton(MutableState showDialog) {
        this.showDialog = showDialog;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Integer) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Skips the whole body when the low two bits of the mask are 2 and bit 0 allows skipping.
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(449205819, changed, -1, "iiec.core.Ui.CodeEditor.Screens.Drawer.Download.Libraries.LibsScreen.<anonymous>.<anonymous>.<anonymous> (LibsScreen.kt:337)");
        }
        Object remembered = composer.rememberedValue();
        // The slot is filled only when empty, because no input is compared. The first showDialog
        // state captured here stays bound to this slot even if a different one is passed later.
        if (remembered == Composer.Companion.getEmpty()) {
            // Kind 0 makes ClearStateAction set showDialog to null when the dialog calls it.
            remembered = new ClearStateAction(this.showDialog, 0);
            composer.updateRememberedValue(remembered);
        }
        DialogComposables.AlertDialog((Function0) remembered, null, false, null, null, null, null, LibsComposables.cancelButtonLambda, composer, 805306374, 510);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
