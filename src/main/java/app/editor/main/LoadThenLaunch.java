/*
 * Pushes a new ComposeContent screen onto the Voyager navigator and then starts
 * Screen18Step6Coroutine in the given scope with the drawer state. Launch does not wait for the
 * coroutine, so invoke returns Unit as soon as it has been scheduled.
 */
package app.editor.main;

import androidx.compose.material3.DrawerState;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import cafe.adriel.voyager.navigator.Navigator;

import ui.actions.ComposeContent;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class LoadThenLaunch implements Function0 {
    public final Navigator navController;
    public final CoroutineScope coroutineScope;
    public final DrawerState drawerState;

    public LoadThenLaunch(Navigator navController, CoroutineScope coroutineScope, DrawerState drawerState) {
        this.navController = navController;
        this.coroutineScope = coroutineScope;
        this.drawerState = drawerState;
    }

    @Override
    public final Object invoke() {
        // A fresh ComposeContent goes to navController.push before Screen18Step6Coroutine is created.
        // If push throws, the coroutine is never created.
        this.navController.push(new ComposeContent());
        // EmptyCoroutineContext adds nothing to the scope's own context, so the coroutine runs
        // under that scope and is cancelled along with it. CoroutineStart.DEFAULT schedules it at
        // once instead of waiting for a start call.
        BuildersKt.launch(this.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new Screen18Step6Coroutine(this.drawerState, null));
        return Unit.INSTANCE;
    }
}
