package app.editor.main;

import app.viewmodel.MainViewModel;

import S1.a_2;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * One class serves two actions, chosen by actionId. The type of target must match the id, or the
 * cast throws ClassCastException.
 */
public final class DispatchAction implements Function0 {
    public final int actionId;
    public final Object target;

    public DispatchAction(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Id 0 hides the temporary prompt. Any other id casts target to a_2 and calls d().
        switch (this.actionId) {
            case 0:
                ((MainViewModel) this.target).temporaryPromptVisible.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                ((a_2) this.target).d();
                return Unit.INSTANCE;
        }
    }
}
