/*
 * Restart lambda that redraws CompleteUiKt.CompleteUi from a captured title, subtitle, feature
 * list and change flags.
 */
package app.onboard.quiz;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class TitledListComposable implements Function2 {

    public final String title;
    public final String subtitle;
    public final List paywallFeatures;
    public final int changed;

    public TitledListComposable(String title, String subtitle, List list, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.paywallFeatures = list;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Integer) changed).intValue();
        // The incoming flags are unboxed and unused. The captured ones with the lowest bit set,
        // for example 2 becoming 3, are normalised by updateChangedFlags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        String subtitle = this.subtitle;
        List list = this.paywallFeatures;
        // The trailing 0 is the same on every run.
        CompleteUiKt.CompleteUi(this.title, subtitle, list, composer2, updateChangedFlags, 0);
        return Unit.INSTANCE;
    }
}
