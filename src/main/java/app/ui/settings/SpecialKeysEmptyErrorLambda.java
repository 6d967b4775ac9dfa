/*
 * Draws the message "Special keys Cannot be Empty" only while its Boolean state is true, and
 * nothing otherwise. Because the state is read inside the lambda, the lambda recomposes when the
 * flag flips.
 */
package app.ui.settings;

import components.Text;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class SpecialKeysEmptyErrorLambda implements Function2 {
    public final MutableState<Boolean> $keysEmpty$delegate;

    public SpecialKeysEmptyErrorLambda(MutableState<Boolean> mutableState) {
        this.$keysEmpty$delegate = mutableState;
    }

    @Override
    public Object invoke(Object obj, Object num) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) num;
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-641377639, intValue, -1, "iiec.core.Ui.CodeEditor.Screens.Drawer.SettingsScreen.SpecialCharacrersDialog.<anonymous>.<anonymous>.<anonymous> (SpecialCharsDialog.kt:88)");
            }
            // Each branch opens a replace group with its own key, and the single endReplaceGroup
            // below closes whichever was opened. Switching between the text branch and the empty
            // branch therefore replaces the group instead of reusing its slots.
            if (this.$keysEmpty$delegate.getValue()) {
                composer.startReplaceGroup(2111380061);
                Text.Text("Special keys Cannot be Empty", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            } else {
                composer.startReplaceGroup(1028307049);
            }
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
