/*
 * Callback that reports the opposite of the captured checked value to onChange. With checked true
 * it calls onChange(false); with false it calls onChange(true).
 */
package app.onboard.quiz;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InvertedToggleAction implements Function0 {

    public final Function1 onChange;
    public final boolean checked;

    public InvertedToggleAction(Function1 function1, boolean checked) {
        onChange = function1;
        this.checked = checked;
    }

    @Override
    public final Object invoke() {
        onChange.invoke(!checked);
        return Unit.INSTANCE;
    }
}
