/*
 * Calls MainScreenKt.MainScreen again with the fourteen values captured at construction, each time
 * Compose invokes it with a Composer and an Integer. The values are passed through unchanged and
 * in the same order as MainScreen's parameters. The two stored int masks become MainScreen's
 * changed-flag arguments: the first is ORed with 1 and then passed through updateChangedFlags,
 * while the second goes through updateChangedFlags as is.
 */
package app.editor.main;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.viewmodel.MainViewModel;

import ixsato.CompanionState;

import ui.dialogs.SnackBarState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class ContentRecomposer implements Function2 {
    public final MainViewModel mainViewModel;
    public final List tabs;
    public final Function1 onTabSelected;
    public final Function1 onTabClosed;
    public final List files;
    public final Function0 onNewFile;
    public final Function0 onOpenFile;
    public final Function0 onSaveFile;
    public final Function1 onCommand;
    public final SnackBarState snackBarState;
    public final Function0 onDismiss;
    public final CompanionState companionState;
    public final Function0 onUpgrade;
    public final Function0 onBack;
    /**
     * The changed flags for MainScreen's parameters are split over two ints because MainScreen
     * takes more parameters than one mask can describe; changed covers the first group and
     * changed1 the rest.
     */
    public final int changed;
    public final int changed1;

    public ContentRecomposer(MainViewModel mainViewModel, List tabs, Function1 onTabSelected, Function1 onTabClosed, List files, Function0 onNewFile, Function0 onOpenFile, Function0 onSaveFile, Function1 onCommand, SnackBarState snackBarState, Function0 onDismiss, CompanionState companionState, Function0 onUpgrade, Function0 onBack, int changed, int changed1) {
        this.mainViewModel = mainViewModel;
        this.tabs = tabs;
        this.onTabSelected = onTabSelected;
        this.onTabClosed = onTabClosed;
        this.files = files;
        this.onNewFile = onNewFile;
        this.onOpenFile = onOpenFile;
        this.onSaveFile = onSaveFile;
        this.onCommand = onCommand;
        this.snackBarState = snackBarState;
        this.onDismiss = onDismiss;
        this.companionState = companionState;
        this.onUpgrade = onUpgrade;
        this.onBack = onBack;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Setting bit 0 of the first mask is Compose's force flag, so MainScreen runs its body
        // rather than skipping. The Integer argument is only cast, which checks its type, and is
        // otherwise ignored. Only the first mask gets the bit.
        MainScreenKt.MainScreen(this.mainViewModel, this.tabs, this.onTabSelected, this.onTabClosed, this.files, this.onNewFile, this.onOpenFile, this.onSaveFile, this.onCommand, this.snackBarState, this.onDismiss, this.companionState, this.onUpgrade, this.onBack, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1));
        return Unit.INSTANCE;
    }
}
