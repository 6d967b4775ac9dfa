/*
 * No-op action that returns Unit, for places that need a Function0 callback where nothing should
 * happen.
 */
package app.ui.settings;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class EmptyAction implements Function0<Unit> {

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
