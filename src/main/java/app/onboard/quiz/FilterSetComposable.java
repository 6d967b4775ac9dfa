/*
 * Restart lambda that redraws QuizScreenUiKt.QuizScreenUi from the captured title, subtitle,
 * feature list, change callback, selected-provider set and change flags.
 */
package app.onboard.quiz;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.HashSet;
import java.util.List;

public final class FilterSetComposable implements Function2 {

    public final String title;
    public final String subtitle;
    public final List paywallFeatures;
    public final Function1 onChange;
    public final HashSet selectedProviders;
    public final int changed;

    public FilterSetComposable(String title, String subtitle, List list, Function1 function1, HashSet hashSet, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.paywallFeatures = list;
        onChange = function1;
        // The caller's HashSet instance itself is kept, so changes made to that set elsewhere are
        // seen the next time invoke runs.
        this.selectedProviders = hashSet;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Integer) changed).intValue();
        // The flags passed to invoke are ignored. The captured ones, with the lowest bit set
        // (captured 0 gives 1), are normalised by updateChangedFlags before the call.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        HashSet hashSet = this.selectedProviders;
        QuizScreenUiKt.QuizScreenUi(this.title, this.subtitle, this.paywallFeatures, onChange, hashSet, composer2, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
