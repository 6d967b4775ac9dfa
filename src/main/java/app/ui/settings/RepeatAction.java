/*
 * Runs the wrapped Function0 each time it is invoked and returns Unit.
 */
package app.ui.settings;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class RepeatAction implements Function0<Unit> {
    public final int $r8$classId;
    public final Function0 $this_BackGroundBlurEffect;

    public RepeatAction(int i, Function0 function0) {
        this.$r8$classId = i;
        this.$this_BackGroundBlurEffect = function0;
    }

    @Override
    public final Unit invoke() {
        // Both the 0 case and every other id invoke the same stored Function0, so the id given to
        // the constructor does not change what runs.
        switch (this.$r8$classId) {
            case 0:
                ((Function0) this.$this_BackGroundBlurEffect).invoke();
                return Unit.INSTANCE;
            default:
                ((Function0) this.$this_BackGroundBlurEffect).invoke();
                return Unit.INSTANCE;
        }
    }
}
