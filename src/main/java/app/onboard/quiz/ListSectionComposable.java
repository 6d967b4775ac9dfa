/*
 * Restart lambda that redraws LoadingUiKt.LoadingUi from a captured modifier, feature list, title,
 * click callback and change flags.
 */
package app.onboard.quiz;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class ListSectionComposable implements Function2 {

    public final Modifier.Companion modifier;
    public final List paywallFeatures;
    public final String title;
    public final Function0 onClick;
    public final int changed;

    /**
     * Constructor order is modifier, list, title, onClick, changed, the same order LoadingUi
     * receives them.
     */
    public ListSectionComposable(Modifier.Companion companion, List list, String title, Function0 onClick, int changed) {
        this.modifier = companion;
        this.paywallFeatures = list;
        this.title = title;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Integer) changed).intValue();
        // The incoming flags are discarded. The captured ones, with the lowest bit set, are
        // normalised by updateChangedFlags, so a re-run repeats the construction-time values.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        String str = this.title;
        Function0 function0 = this.onClick;
        // The trailing 0 is fixed on every run.
        LoadingUiKt.LoadingUi(this.modifier, this.paywallFeatures, str, function0, composer2, updateChangedFlags, 0);
        return Unit.INSTANCE;
    }
}
