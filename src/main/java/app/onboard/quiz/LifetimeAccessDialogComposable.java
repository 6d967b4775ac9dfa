/*
 * Content lambda for the lifetime-access dialog. Unless Compose skips it, it builds a rounded
 * shape from 12.0F, a modifier from Modifier.Companion with 16.0F, and ButtonColors based on
 * QuizColors white. It then passes these, together with the captured click action and
 * PaywallLambdas' fourth label lambda, to X.W_2.a.
 */
package app.onboard.quiz;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.unit.Dp;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;

public final class LifetimeAccessDialogComposable implements Function2 {

    public final Function0 threeDotBtn;

    public LifetimeAccessDialogComposable(Function0 function0) {
        this.threeDotBtn = function0;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        // shouldExecute receives whether the low two bits of the flags differ from 2, plus the
        // lowest bit. For example, flags 2 give (false, 0) and flags 3 give (true, 1). When it
        // returns false, the body is bypassed with skipToGroupEnd.
        if (composer2.shouldExecute((((Integer) changed).intValue() & 3) != 2, ((Integer) changed).intValue() & 1)) {
            // Tracing calls run only while a trace is in progress, keeping start and end paired
            // around the body.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-171115574, ((Integer) changed).intValue(), -1, "iiec.core.Ui.OnBoarding.OnBoardUi.Screens.LifetimeAccessDialog.<anonymous> (PaywallScreenUi.kt:442)");
            }
            RoundedCornerShape shape = L.h_2.c(12.0F);
            Modifier modifier = androidx.compose.foundation.layout.f_2.k(androidx.compose.foundation.layout.h_2.f(Modifier.Companion),
                    16.0F, 0.0F, 2);
            PaddingValues contentPadding = ButtonDefaults.INSTANCE.getContentPadding();
            ButtonColors colors = X.M_2.b(QuizColors.INSTANCE.white(), 0L, composer2, 6, 14);
            Function3 content = PaywallLambdas.INSTANCE.getFourthLabelLambda();
            // The click action is the captured threeDotBtn, and the content comes from the shared
            // PaywallLambdas instance rather than being built here.
            X.W_2.a(threeDotBtn, modifier, false, shape, colors, null, null, content, composer2, 805306416, 484);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
