/*
 * Composable body that builds one info string from the current purchase tier and the count of
 * companion requests left. It passes that string to d4_2.b with appTheme.infoTextColor and a size
 * of 14 sp. It runs only when the changed mask marks an input as changed or forces a run.
 */
package app.editor.main;

import X.d4_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.unit.TextUnitKt;

import app.ktor.gpt.KtorGPT;

import billing.PurchaseState;

import editor.theme.AppTheme;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class PremiumInfoText implements Function2 {
    public final AppTheme appTheme;
    public final State purchaseStateHolder;

    public PremiumInfoText(AppTheme appTheme, State purchaseStateHolder) {
        this.appTheme = appTheme;
        this.purchaseStateHolder = purchaseStateHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1541005974, changed, -1, "iiec.core.Ui.CodeEditor.Screens.MainScreen.<anonymous> (MainScreen.kt:398)");
            }
            // Reading the State value during composition registers this body as a reader, so a
            // change to the purchase state makes it run again.
            PurchaseState purchaseState = (PurchaseState) this.purchaseStateHolder.getValue();

            // Subscribed maps to PREMIUM, OfflineFeaturesPurchased maps to OFFLINE FEATURES, and
            // any other value maps to BASIC, including null, because instanceof is false for null.
            // For example, a basic user with 5 requests left gets "Premium: BASIC", a newline,
            // then "Companion requests left: 5".
            d4_2.b("Premium: " + (purchaseState instanceof PurchaseState.Subscribed ? "PREMIUM" : purchaseState instanceof PurchaseState.OfflineFeaturesPurchased ? "OFFLINE FEATURES" : "BASIC") + "\nCompanion requests left: " + KtorGPT.requestsLeft.getIntValue(), null, this.appTheme.infoTextColor, TextUnitKt.getSp(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
