package app.editor.main;

import X.F0_2;

import W9.I_2;

import D9.s_2;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class SetFlagThenLaunch implements Function0 {
    public final I_2 coroutineScope;
    public final MutableState flagState;
    public final F0_2 drawerState;

    public SetFlagThenLaunch(I_2 coroutineScope, MutableState flagState, F0_2 drawerState) {
        this.coroutineScope = coroutineScope;
        this.flagState = flagState;
        this.drawerState = drawerState;
    }

    @Override
    public final Object invoke() {
        // The flag is set to true before Screen18Step7Coroutine is created, so it is already true
        // when that coroutine runs. ClearFlagAction sets it back to false.
        this.flagState.setValue(Boolean.TRUE);
        s_2.f(this.coroutineScope, null, null, new Screen18Step7Coroutine(this.drawerState, null), 3);
        return Unit.INSTANCE;
    }
}
