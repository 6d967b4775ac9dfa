/*
 * Sets the held MutableState flag to true, then starts Screen18Step7Coroutine in the given scope
 * with the drawer state, and returns Unit without waiting for the coroutine.
 */
package app.editor.main;

import androidx.compose.material3.DrawerState;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class SetFlagThenLaunch implements Function0 {
    public final CoroutineScope coroutineScope;
    public final MutableState flagState;
    public final DrawerState drawerState;

    public SetFlagThenLaunch(CoroutineScope coroutineScope, MutableState flagState, DrawerState drawerState) {
        this.coroutineScope = coroutineScope;
        this.flagState = flagState;
        this.drawerState = drawerState;
    }

    @Override
    public final Object invoke() {
        // The flag is written before the launch, so it is already true when the coroutine is
        // started. ClearFlagAction performs the opposite write, setting to false the MutableState
        // it is given.
        this.flagState.setValue(Boolean.TRUE);
        BuildersKt.launch(this.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new Screen18Step7Coroutine(this.drawerState, null));
        return Unit.INSTANCE;
    }
}
