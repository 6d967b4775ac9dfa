package app.editor.main;

import X.F0_2;

import W9.I_2;

import D9.s_2;

import S1.a_2;

import ui.actions.ComposeContent;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class LoadThenLaunch implements Function0 {
    public final a_2 navController;
    public final I_2 coroutineScope;
    public final F0_2 drawerState;

    public LoadThenLaunch(a_2 navController, I_2 coroutineScope, F0_2 drawerState) {
        this.navController = navController;
        this.coroutineScope = coroutineScope;
        this.drawerState = drawerState;
    }

    @Override
    public final Object invoke() {
        // A fresh ComposeContent goes to navController.e before Screen18Step6Coroutine is created.
        // If e throws, the coroutine is never created.
        this.navController.e(new ComposeContent());
        s_2.f(this.coroutineScope, null, null, new Screen18Step6Coroutine(this.drawerState, null), 3);
        return Unit.INSTANCE;
    }
}
