/*
 * Callback that reports the flipped checked value to onChange. checked ^ true equals !checked, so
 * true sends false and false sends true.
 */
package app.onboard.quiz;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleAction implements Function0 {

    public final Function1 onChange;
    public final boolean checked;

    public ToggleAction(Function1 onChange, boolean checked) {
        this.onChange = onChange;
        this.checked = checked;
    }

    @Override
    public final Object invoke() {
        this.onChange.invoke(this.checked ^ true);
        return Unit.INSTANCE;
    }

}
