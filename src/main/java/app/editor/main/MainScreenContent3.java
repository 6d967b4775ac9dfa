/*
 * Composable body for the main editor screen. It passes four child lambdas to M2_2.a: a top bar, a
 * bottom bar, a snackbar host and the main content. Each child is a small class built from a
 * subset of the fifteen captured fields, so some state objects are shared between several
 * children. Compose calls invoke with a Composer and a changed mask, and the body either emits
 * this structure or skips the whole group.
 */
package app.editor.main;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.material3.DrawerState;
import X.M2_2;
import androidx.compose.material3.SnackbarHostState;

import iiec.core.Ui.CodeEditor.Screens.EditorTabState;

import app.viewmodel.MainViewModel;

import collections.SettingsState;

import editor.findreplace.FindReplaceState;

import editor.theme.AppTheme;

import androidx.compose.foundation.lazy.LazyListState;

import cafe.adriel.voyager.navigator.Navigator;

import ixsato.CompanionState;

import ui.dialogs.SnackBarState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.util.List;

import kotlin.Unit;

public final class MainScreenContent3 implements Function2 {
    /**
     * drawerState and mainViewModel go to both TopBarContent and MainScreenContent, and
     * findReplaceState goes to both BottomBarContent and MainScreenContent, so these children act
     * on the same instances.
     */
    public final CoroutineScope coroutineScope;
    public final DrawerState drawerState;
    public final MainViewModel mainViewModel;
    public final SettingsState settingsState;
    public final EditorTabState editorTabState;
    public final FindReplaceState findReplaceState;
    public final SnackbarHostState snackbarHostState;
    public final SnackBarState snackBarState;
    public final AppTheme appTheme;
    public final LazyListState contentState;
    public final List items;
    public final Function0 onPrimaryAction;
    public final CompanionState companionState;
    public final Function0 onSecondaryAction;
    public final Navigator navController;

    public MainScreenContent3(CoroutineScope coroutineScope, DrawerState drawerState, MainViewModel mainViewModel, SettingsState settingsState, EditorTabState editorTabState, FindReplaceState findReplaceState, SnackbarHostState snackbarHostState, SnackBarState snackBarState, AppTheme appTheme, LazyListState contentState, List items, Function0 onPrimaryAction, CompanionState companionState, Function0 onSecondaryAction, Navigator navController) {
        this.coroutineScope = coroutineScope;
        this.drawerState = drawerState;
        this.mainViewModel = mainViewModel;
        this.settingsState = settingsState;
        this.editorTabState = editorTabState;
        this.findReplaceState = findReplaceState;
        this.snackbarHostState = snackbarHostState;
        this.snackBarState = snackBarState;
        this.appTheme = appTheme;
        this.contentState = contentState;
        this.items = items;
        this.onPrimaryAction = onPrimaryAction;
        this.companionState = companionState;
        this.onSecondaryAction = onSecondaryAction;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // When the low two bits of changed equal 2, no input is marked as changed and the group
        // may be skipped. For example, changed = 2 gives (2 & 3) == 2, so the body may skip. Bit 0
        // forces a run: changed = 3 gives 3 != 2 and 3 & 1 = 1, so the body runs.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                // Trace start and end are both guarded by isTraceInProgress, so they are recorded
                // only during an active trace, and each start is matched by an end.
                ComposerKt.traceEventStart(-93698806, changed, -1, "iiec.core.Ui.CodeEditor.Screens.MainScreen.<anonymous> (MainScreen.kt:273)");
            }
            // Each child is wrapped by rememberComposableLambda with its own fixed key and tracked
            // set to true, so the same lambda object is kept across recompositions and receives
            // the new captures instead of being recreated. The null and zero arguments fill the
            // remaining slots of the M2_2.a call.
            M2_2.a(null, ComposableLambdaKt.rememberComposableLambda(-1661036602, true, new TopBarContent(this.coroutineScope, this.drawerState, this.mainViewModel, this.settingsState), composer, 54), ComposableLambdaKt.rememberComposableLambda(1179605413, true, new BottomBarContent(this.editorTabState, this.findReplaceState), composer, 54), ComposableLambdaKt.rememberComposableLambda(-274719868, true, new SnackBarHostContent(this.snackbarHostState, this.snackBarState), composer, 54), null, 0, 0L, 0L, null, ComposableLambdaKt.rememberComposableLambda(1397247899, true, new MainScreenContent(this.appTheme, this.contentState, this.items, this.mainViewModel, this.onPrimaryAction, this.findReplaceState, this.companionState, this.onSecondaryAction, this.drawerState, this.navController), composer, 54), composer, 805309872);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping keeps the content that was emitted earlier and keeps the composer's group
            // structure in step with that earlier pass.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
