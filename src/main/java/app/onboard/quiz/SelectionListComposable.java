/*
 * Restart lambda that redraws QuizScreensKt.quizMultipleScreen from the captured label, subtitle,
 * feature list, selected-provider set and change flags.
 */
package app.onboard.quiz;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.HashSet;
import java.util.List;

public final class SelectionListComposable implements Function2 {

    public final String label;
    public final String subtitle;
    public final List paywallFeatures;
    public final HashSet selectedProviders;
    public final int changed;

    public SelectionListComposable(String label, String subtitle, List list, HashSet hashSet, int changed) {
        this.label = label;
        this.subtitle = subtitle;
        this.paywallFeatures = list;
        // The caller's HashSet instance is stored as is, so later changes to it show on the next
        // run.
        this.selectedProviders = hashSet;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Integer) changed).intValue();
        // The captured flags, with the lowest bit set, are normalised here; the invoke argument is
        // unboxed and discarded.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        HashSet hashSet = this.selectedProviders;
        QuizScreensKt.quizMultipleScreen(this.label, this.subtitle, this.paywallFeatures, hashSet, composer2, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
