/*
 * Runs the wrapped action synchronously, then starts Screen18Step1Coroutine in the given scope
 * with the drawer state. It returns Unit without waiting for the coroutine.
 */
package app.editor.main;

import androidx.compose.material3.DrawerState;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class RunThenLaunchA implements Function0 {
    public final Function0 action;
    public final CoroutineScope coroutineScope;
    public final DrawerState drawerState;

    public RunThenLaunchA(Function0 action, CoroutineScope coroutineScope, DrawerState drawerState) {
        this.action = action;
        this.coroutineScope = coroutineScope;
        this.drawerState = drawerState;
    }

    @Override
    public final Object invoke() {
        // The action runs first, on the caller's thread. If it throws, the coroutine is never
        // launched.
        this.action.invoke();
        BuildersKt.launch(this.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new Screen18Step1Coroutine(this.drawerState, null));
        return Unit.INSTANCE;
    }
}
