/*
 * Slot lambda for a share button's content. When the composer runs the group, it passes the filled
 * Share icon, the text "Share", null and the theme's icon colour to P0_2.b. If the caller reports
 * no change, the group can be skipped.
 */
package app.drawer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import editor.theme.AppTheme;

import X.P0_2;

public final class ShareButtonContent implements kotlin.jvm.functions.Function2 {
    public final AppTheme theme;

    public ShareButtonContent(AppTheme theme) {
        this.theme = theme;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int intValue = ((Integer) changedArg).intValue();
        Composer composerImpl = (Composer) composerArg;
        if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1884219506, intValue, -1, "iiec.core.Ui.CodeEditor.Screens.Drawer.TopDrawerSection.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DrawerContent.kt:374)");
            }
            // The theme is the only captured value. The icon and the label are fixed for every
            // button built from this lambda.
            P0_2.b(androidx.compose.material.icons.filled.ShareKt.getShare(androidx.compose.material.icons.Icons.Filled.INSTANCE), "Share", null, this.theme.getIconColor(), composerImpl, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
