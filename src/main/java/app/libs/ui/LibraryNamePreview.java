/*
 * Composable function that draws the fixed label "Library name". It skips its body when the
 * composer reports nothing to do, and wraps the drawing in trace events only while tracing is
 * active.
 */
package app.libs.ui;

import components.Text;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LibraryNamePreview implements Function2 {
    public LibraryNamePreview() {
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Integer) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // When the low two bits equal 2, the caller marks the inputs unchanged, and bit 0 tells
        // the composer whether it may still skip. A skipped call must jump to the group end.
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            return;
        }
        // Trace start and end are each guarded by the same check, so they are emitted as a pair or
        // not at all.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(447538948, changed, -1, "iiec.core.Ui.CodeEditor.Screens.Drawer.Download.Libraries.ComposableSingletons$LibsScreenKt.lambda$447538948.<anonymous> (LibsScreen.kt:176)");
        }
        Text.Text("Library name", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
