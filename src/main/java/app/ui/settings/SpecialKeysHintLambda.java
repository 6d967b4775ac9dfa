/*
 * Shows the label "Special Keys" while its Boolean state is false and draws nothing while it is
 * true. This is the reverse of SpecialKeysEmptyErrorLambda, so when both read the same state, at
 * most one of their two texts appears.
 */
package app.ui.settings;

import components.Text;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class SpecialKeysHintLambda implements Function2 {
    public final MutableState<Boolean> $keysEmpty$delegate;

    public SpecialKeysHintLambda(MutableState<Boolean> mutableState) {
        this.$keysEmpty$delegate = mutableState;
    }

    @Override
    public Object invoke(Object obj, Object num) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) num;
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1706344870, intValue, -1, "iiec.core.Ui.CodeEditor.Screens.Drawer.SettingsScreen.SpecialCharacrersDialog.<anonymous>.<anonymous>.<anonymous> (SpecialCharsDialog.kt:77)");
            }
            // Distinct group keys per branch mean a flip from false to true discards the text
            // group rather than updating it. endReplaceGroup must follow either branch to keep
            // groups balanced.
            if (!this.$keysEmpty$delegate.getValue()) {
                composer.startReplaceGroup(880089198);
                Text.Text("Special Keys", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            } else {
                composer.startReplaceGroup(1512980584);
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
