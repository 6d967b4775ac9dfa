package ui.actions;

import h8.E_2;

import owner.ActionOwner;

/**
 * Adapts ActionOwner.perform to a no-argument callback.
 */
public final class ActionInvoker implements w8.a_2 {
    public final ActionOwner owner;

    public ActionInvoker(ActionOwner owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        owner.perform();
        // The result is always E_2.a, whatever perform does.
        return E_2.a;
    }
}
