/*
 * Restart lambda that redraws WelcomeScreen.WelcomeUi from a captured title, subtitle, body and
 * change flags.
 */
package app.onboard.quiz;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitledBodyComposable implements Function2 {

    public final String title;
    public final String subtitle;
    public final String body;
    public final int changed;

    /**
     * The flags come first in the constructor. The three strings follow and are stored as title,
     * subtitle and body in that order.
     */
    public TitledBodyComposable(int n, String string, String string2, String string3) {
        this.title = string;
        this.subtitle = string2;
        this.body = string3;
        this.changed = n;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Integer) changed).intValue();
        // Only the captured flags, ORed with 1, are used; the invoke argument is dropped.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        String string = this.subtitle;
        String string2 = this.body;
        WelcomeScreen.WelcomeUi(this.title, string, string2, composer2, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
