/*
 * Restart lambda that redraws QuizScreensKt.quizCheckItem from a captured modifier, title,
 * subtitle, checked state, change callback and change flags.
 */
package app.onboard.quiz;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ToggleFieldComposable implements Function2 {

    public final Modifier.Companion modifier;
    public final String title;
    public final String subtitle;
    public final boolean checked;
    public final Function1 onCheckedChange;
    public final int changed;

    public ToggleFieldComposable(Modifier.Companion companion, String title, String subtitle, boolean checked, Function1 onCheckedChange, int changed) {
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
        // The invoke argument is unboxed and left unused. The captured flags with their lowest bit
        // set, for example 6 becoming 7, are what updateChangedFlags normalises.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        boolean z = this.checked;
        Function1 function1 = this.onCheckedChange;
        // The trailing 0 is passed unchanged on every run, independent of the captured values.
        QuizScreensKt.quizCheckItem(this.modifier, this.title, this.subtitle, z, function1, composer2, updateChangedFlags, 0);
        return Unit.INSTANCE;
    }

}
