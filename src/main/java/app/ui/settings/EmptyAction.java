package app.ui.settings;

import util.Unit;

import util.functions.Function0;

/**
 * No-op action; invoking it has no effect beyond returning Unit.
 */
public final class EmptyAction implements Function0 {

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
