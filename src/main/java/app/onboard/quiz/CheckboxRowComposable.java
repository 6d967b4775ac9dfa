/*
 * Restart lambda that redraws one quiz radio item. It keeps the modifier, title, subtitle, checked
 * state, change callback and change flags it was built with. On each invoke it passes them to
 * QuizScreenUiKt.QuizRadioItem with the given Composer, so every re-run shows the
 * construction-time values.
 */
package app.onboard.quiz;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CheckboxRowComposable implements Function2 {

    public final Modifier.Companion modifier;
    public final String title;
    public final String subtitle;
    public final boolean checked;
    public final Function1 onCheckedChange;
    public final int changed;

    public CheckboxRowComposable(Modifier.Companion companion, String title, String subtitle, boolean checked, Function1 onCheckedChange, int changed) {
        this.modifier = companion;
        this.title = title;
        this.subtitle = subtitle;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Integer) changed).intValue();
        // The flags handed to invoke are unboxed and discarded. Instead the captured flags, with
        // their lowest bit set, go through updateChangedFlags; for example, captured 6 becomes 7
        // before normalising.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        boolean z = this.checked;
        Function1 function1 = this.onCheckedChange;
        QuizScreenUiKt.QuizRadioItem(this.modifier, this.title, this.subtitle, z, function1, composer2, updateChangedFlags);
        return Unit.INSTANCE;
    }

}
