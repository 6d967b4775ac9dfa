/*
 * Composable body that loads the iconRes resource as a Painter and passes it, with a modifier made
 * by h_2.n from 50.0f and the stored tint, to P0_2.a.
 */
package ui.dialogs;

import X.P0_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

public final class ConfirmDialogIcon implements kotlin.jvm.functions.Function2 {
    public final int iconRes;
    public final long tint;

    public ConfirmDialogIcon(int iconRes, long tint) {
        this.iconRes = iconRes;
        this.tint = tint;
    }
    @Override
    public Object invoke(Object o, Object o2) {
        final Composer composer = (Composer) o;
        int changed = (int) o2;
        // The body is skipped only when the low two bits of changed equal 2 and the composer
        // allows it. A skip still calls skipToGroupEnd to keep the groups aligned.
        if (composer.shouldExecute((changed & 0x3) != 0x2, changed & 0x1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-690840193,
                        changed,
                        -0x1,
                        "iiec.core.Ui.uiframework.Dialogs.ConfirmDialog.<anonymous> (ConfirmDialog.kt:57)");
            }
            // painterResource loads the resource during composition, so iconRes must name a
            // drawable or vector resource it can load.
            final Painter painter = PainterResources_androidKt.painterResource(this.iconRes, composer, 0x0);
            // The same 50.0f value is used for every icon, and no field changes it.
            final Modifier sizeModifier = androidx.compose.foundation.layout.h_2.n(Modifier.Companion,
                    50.0f);
            final long tint = this.tint;
            // The second argument is passed as null, and tint is the value captured when this
            // instance was built.
            P0_2.a(painter, null, sizeModifier, tint, composer, 0x1B0, 0x0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
