/*
 * One Function2 serves two roles chosen by kind. Kind 0 maps an index and a GPTMessage to a list
 * key through AiOnbScreenKt.messageKey, and any other kind runs a composable body for the
 * "Replace" label, skipping it when the composer allows.
 */
package iiec.core.Ui.OnBoarding.Model;

import X.d4_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;

import iiec.data.Models.Messages.GPTMessage;

import kotlin.jvm.functions.Function2;

public final class OnbMessageOrReplaceLambda implements Function2 {
    // 0: message key lambda, otherwise: the "Replace" label composable
    public final int kind;

    public OnbMessageOrReplaceLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0:
                // Here p0 must be a boxed Integer and p1 a GPTMessage; any other types throw
                // ClassCastException.
                return AiOnbScreenKt.messageKey(((Integer) p0).intValue(), (GPTMessage) p1);
            default:
                Composer $composer = (Composer) p0;
                int $changed = ((Integer) p1).intValue();
                // The first argument is true unless the low two bits equal 2: changed 2 gives
                // false, so the composer may skip, while 0 or 3 give true and the body runs.
                if (!$composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    $composer.skipToGroupEnd();
                } else {
                    // Trace start and end are both guarded by the same check, so they stay paired
                    // whenever tracing is active.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-249185380, $changed, -1, "iiec.core.Ui.CodeEditor.Screens.BottomBar.ComposableSingletons$FindReplaceBarKt.lambda$-249185380.<anonymous> (FindReplaceBar.kt:182)");
                    }
                    // Passes the literal "Replace" with a 14 sp size and the current composer; the
                    // remaining arguments are fixed values.
                    d4_2.b("Replace", null, 0L, TextUnitKt.getSp(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer, 3078, 0, 131062);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
