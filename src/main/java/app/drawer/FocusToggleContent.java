/*
 * Slot lambda that shows CompanionScreenTop with the captured action and a focus callback that
 * feeds the shared focus state. The callback is stored in the composer's remember slot on the
 * first run, so later recompositions reuse that instance instead of creating one per pass.
 */
package app.drawer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import ixsato.CompanionScreenKt;

public final class FocusToggleContent implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 action;
    public final MutableState focusState;

    public FocusToggleContent(kotlin.jvm.functions.Function0 action, MutableState focusState) {
        this.action = action;
        this.focusState = focusState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int intValue = ((Integer) changedArg).intValue();
        Composer composerImpl = (Composer) composerArg;
        if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(216851504, intValue, -1, "iiec.core.Ui.CodeEditor.Screens.Drawer.DrawerContent.<anonymous> (DrawerContent.kt:145)");
            }
            // The focus callback is created once and kept across recompositions.
            Object remembered = composerImpl.rememberedValue();
            // The Empty sentinel comes back only when this slot has never been written, which
            // means the first composition of the group.
            if (remembered == Composer.Companion.getEmpty()) {
                // The remembered callback keeps the focusState from its first composition. A later
                // instance of this lambda with a different state still writes to the first one.
                remembered = new FocusChangedCallback(this.focusState);
                composerImpl.updateRememberedValue(remembered);
            }
            kotlin.jvm.functions.Function1 onFocusChanged = (kotlin.jvm.functions.Function1) remembered;
            CompanionScreenKt.CompanionScreenTop(this.action, onFocusChanged, composerImpl, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
