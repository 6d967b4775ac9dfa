/*
 * Restart lambda that redraws PrepaywallScreenKt.PrepaywallUi with a captured modifier, text,
 * click callback and change flags.
 */
package app.onboard.quiz;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LabeledActionComposable implements Function2 {

    public final Modifier.Companion modifier;
    public final String text;
    public final Function0 onClick;
    public final int changed;

    public LabeledActionComposable(Modifier.Companion modifier, String text, Function0 onClick, int changed) {
        this.modifier = modifier;
        this.text = text;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Integer) changed).intValue();
        // The captured flags are ORed with 1 and normalised by updateChangedFlags; the flags given
        // to invoke are unboxed and left unused.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        String str = this.text;
        Function0 function0 = this.onClick;
        // The trailing 0 is passed as the final int argument on every run, whatever the
        // constructor received.
        PrepaywallScreenKt.PrepaywallUi(this.modifier, str, function0, composer2, updateChangedFlags, 0);
        return Unit.INSTANCE;
    }

}
