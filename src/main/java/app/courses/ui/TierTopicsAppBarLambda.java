/*
 * Builds the navigation-icon content for the tier topics app bar. It remembers a handler that pops
 * the captured Voyager Navigator and passes it, with a modifier and
 * TierTopicsComposableSingletons.lessonRowCardContent, to X.O0_2.a. Because the handler is kept in
 * the composer's slot table, the same function instance is reused across recompositions until the
 * Navigator changes.
 */
package app.courses.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

public final class TierTopicsAppBarLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Holds the Navigator itself, not a callback; only the remembered handler uses it.
     */
    public final cafe.adriel.voyager.navigator.Navigator onBack;

    public TierTopicsAppBarLambda(cafe.adriel.voyager.navigator.Navigator actionOwner) {
        this.onBack = actionOwner;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int intValue = ((Integer) p1).intValue();
        // The body may be skipped only when the mask's low two bits equal 2.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1054208294, intValue, -1, "iiec.core.Ui.CodeEditor.Screens.courses.TierTopicsTopAppBar.<anonymous> (TierTopicsScreen.kt:213)");
            }
            cafe.adriel.voyager.navigator.Navigator actionOwner = this.onBack;
            boolean changedInstance = composer.changedInstance(actionOwner);
            Object rememberedValue = composer.rememberedValue();
            // A fresh HandlerRunLambda is stored on first composition, when the slot holds
            // Composer.Companion.getEmpty(), or when changedInstance reports a different navigator
            // object; otherwise the earlier handler is kept.
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new HandlerRunLambda(actionOwner);
                composer.updateRememberedValue(rememberedValue);
            }
            X.O0_2.a((kotlin.jvm.functions.Function0) rememberedValue, androidx.compose.foundation.layout.h_2.n(Modifier.Companion, 48.0f), false, null, TierTopicsComposableSingletons.lessonRowCardContent, composer, 196656, 28);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
