/*
 * Callback that sends the negation of the captured checked flag to onChange, so checked true
 * yields onChange(false). The flag is final, so every call sends the same value.
 */
package app.onboard.quiz;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ReverseToggleAction implements Function0 {

    public final Function1 onChange;
    public final boolean checked;

    public ReverseToggleAction(Function1 onChange, boolean checked) {
        this.onChange = onChange;
        this.checked = checked;
    }

    @Override
    public final Object invoke() {
        this.onChange.invoke(!this.checked);
        return Unit.INSTANCE;
    }
}
