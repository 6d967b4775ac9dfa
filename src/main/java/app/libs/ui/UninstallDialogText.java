/*
 * Composable content that renders the confirmation text "Uninstall <title>?" for one library. It
 * skips its body when the composer allows, and brackets the drawing with trace events only while
 * tracing runs.
 */
package app.libs.ui;

import components.Text;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.sample.SampleState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UninstallDialogText implements Function2 {
    public final SampleState library;

    public UninstallDialogText(SampleState sampleState) {
        this.library = sampleState;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Integer) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // When the low two bits are 2, the inputs are marked unchanged. Bit 0 then decides whether
        // skipToGroupEnd may be used instead of drawing.
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(107526905, changed, -1, "iiec.core.Ui.CodeEditor.Screens.Drawer.Download.Libraries.LibsScreen.<anonymous>.<anonymous>.<anonymous> (LibsScreen.kt:324)");
        }
        // The text is built anew on each execution. A title of json yields "Uninstall json?", and
        // a null title value prints as "Uninstall null?" through string concatenation.
        Text.Text("Uninstall " + this.library.getTitle().getValue() + "?", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
