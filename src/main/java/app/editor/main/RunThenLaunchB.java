package app.editor.main;

import X.F0_2;

import W9.I_2;

import D9.s_2;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class RunThenLaunchB implements Function0 {
    public final Function0 action;
    public final I_2 coroutineScope;
    public final F0_2 drawerState;

    public RunThenLaunchB(Function0 action, I_2 coroutineScope, F0_2 drawerState) {
        this.action = action;
        this.coroutineScope = coroutineScope;
        this.drawerState = drawerState;
    }

    @Override
    public final Object invoke() {
        // The caller's action runs first. Screen18Step2Coroutine is created only after it returns,
        // so if action throws, the coroutine is never created.
        this.action.invoke();
        s_2.f(this.coroutineScope, null, null, new Screen18Step2Coroutine(this.drawerState, null), 3);
        return Unit.INSTANCE;
    }
}
