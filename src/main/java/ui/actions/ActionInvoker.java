/*
 * Adapts ActionOwner.perform to Kotlin's no-argument function type, so the action can be passed
 * where a Kotlin lambda is expected.
 */
package ui.actions;

import kotlin.Unit;

import owner.ActionOwner;

public final class ActionInvoker implements kotlin.jvm.functions.Function0 {
    public final ActionOwner owner;

    public ActionInvoker(ActionOwner owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        owner.perform();
        // The result is always Unit.INSTANCE, whatever perform does.
        return Unit.INSTANCE;
    }
}
