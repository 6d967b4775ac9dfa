/*
 * Reads the size from a MutableState shared with the dialog content that created this action and
 * converts it to an Integer. It hands that to the size callback and only then runs the dismiss
 * callback.
 */
package app.ui.settings;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/* Reports the chosen font size, then closes the dialog. */
public final class ConfirmFontSizeAction implements Function0<Unit> {
    public final Function1<? super Integer, Unit> $onSizeChange;
    public final Function0<Unit> $onDismiss;
    public final MutableState<Number> $sizeState$delegate;

    public ConfirmFontSizeAction(Function1<? super Integer, Unit> function1, Function0<Unit> function0, MutableState<Number> mutableState) {
        this.$onSizeChange = function1;
        this.$onDismiss = function0;
        this.$sizeState$delegate = mutableState;
    }

    @Override
    public Unit invoke() {
        // The state holds a Number, so intValue drops any fraction: a stored 14.8f is reported as
        // 14.
        Integer sizeInt = this.$sizeState$delegate.getValue().intValue();
        this.$onSizeChange.invoke(sizeInt);
        // Dismissal runs second, so the size callback has already received the value when the
        // dismiss callback runs.
        this.$onDismiss.invoke();
        return Unit.INSTANCE;
    }
}
