/*
 * Callback with no arguments whose action is chosen by the id given at construction. The target
 * must match the id: a MainViewModel for id 0 and a Navigator for any other id, or the cast in
 * invoke throws ClassCastException.
 */
package app.editor.main;

import app.viewmodel.MainViewModel;

import cafe.adriel.voyager.navigator.Navigator;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class DispatchAction implements Function0 {
    public final int actionId;
    public final Object target;

    /**
     * Takes the target before the id, which is the reverse of the field order.
     */
    public DispatchAction(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Id 0 hides the temporary prompt. Any other id casts target to Navigator and calls pop().
        switch (this.actionId) {
            case 0:
                ((MainViewModel) this.target).getTempPrompt().setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                ((Navigator) this.target).pop();
                return Unit.INSTANCE;
        }
    }
}
