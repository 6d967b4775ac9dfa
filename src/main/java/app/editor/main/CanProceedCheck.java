package app.editor.main;

import X.F0_2;

import kotlin.jvm.functions.Function0;

import java.util.List;

public final class CanProceedCheck implements Function0 {
    public final List items;
    public final F0_2 drawerState;

    public CanProceedCheck(List items, F0_2 drawerState) {
        this.items = items;
        this.drawerState = drawerState;
    }

    @Override
    public final Object invoke() {
        // True for an empty list without calling drawerState.d(). Only a non-empty list consults
        // d().
        return Boolean.valueOf(this.items.isEmpty() || this.drawerState.d());
    }
}
