/*
 * Restart lambda that redraws QuizScreenUiKt.OnboardingHeader from a captured modifier, title,
 * subtitle and change flags.
 */
package app.onboard.quiz;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitledTextComposable implements Function2 {

    public final Modifier modifier;
    public final String title;
    public final String subtitle;
    public final int changed;

    public TitledTextComposable(Modifier modifier, String title, String subtitle, int changed) {
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Integer) changed).intValue();
        // The flags handed to invoke are discarded. The construction-time flags, ORed with 1
        // (captured 0 gives 1), are normalised instead, so each re-run repeats the original
        // modifier and strings.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        String str = this.title;
        String str2 = this.subtitle;
        QuizScreenUiKt.OnboardingHeader(this.modifier, str, str2, composer2, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
