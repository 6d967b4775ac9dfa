/*
 * Compose lambda that, when it must run, calls D3_2.a with a modifier built from
 * Modifier.Companion through h_2.v and then h_2.t, a value read through X.R0_2.b(composer).a(),
 * and SettingsHeaderContent.content as its content lambda, inside optional trace events; otherwise
 * it skips its group.
 */
package app.ui.settings;

import X.D3_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class ComposableSingletonSettingsHeader implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1292653401, intValue, -1,
                        "iiec.core.Ui.CodeEditor.Screens.Drawer.SettingsScreen.ComposableSingletons$SettingsScreenKt.lambda$1292653401.<anonymous> (SettingsScreen.kt:305)");
            }
            // The modifier calls nest, so h_2.v is applied to Modifier.Companion first and h_2.t
            // receives its result.
            D3_2.a(androidx.compose.foundation.layout.h_2.t(androidx.compose.foundation.layout.h_2.v(Modifier.Companion)),
                    X.R0_2.b(composer).a(), 0L, 0L, 0.0F, 0.0F, null, SettingsHeaderContent.content, composer, 12582918, 124);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
