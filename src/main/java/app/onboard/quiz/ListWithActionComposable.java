/*
 * Restart lambda that redraws SettingsScreen.SettingsUi from the captured title, subtitle, feature
 * list, change callback, action callback and change flags.
 */
package app.onboard.quiz;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class ListWithActionComposable implements Function2 {

    public final String title;
    public final String subtitle;
    public final List paywallFeatures;
    public final Function1 onChange;
    public final Function0 onAction;
    public final int changed;

    /**
     * The fifth constructor argument becomes onAction and is handed to SettingsUi after onChange.
     */
    public ListWithActionComposable(String title, String subtitle, List list, Function1 onChange, Function0 function0, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.paywallFeatures = list;
        this.onChange = onChange;
        this.onAction = function0;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Integer) changed).intValue();
        // Only the captured flags matter here: they are ORed with 1 and normalised, while the
        // flags given to invoke are unboxed and dropped.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Function1 function1 = this.onChange;
        Function0 function0 = this.onAction;
        // The trailing 0 is passed unchanged on every run.
        SettingsScreen.SettingsUi(this.title, this.subtitle, this.paywallFeatures, function1, function0, composer2, updateChangedFlags, 0);
        return Unit.INSTANCE;
    }

}
