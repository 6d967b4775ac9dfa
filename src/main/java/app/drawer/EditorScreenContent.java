/*
 * Restart lambda for DrawerContent. It keeps every argument of one call, including two words of
 * change flags, and passes them again to DrawerComposables.DrawerContent when the composer re-runs
 * that group. The first flags word gets its force bit set so the call is not skipped. The second
 * word passes through updateChangedFlags without it.
 */
package app.drawer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import billing.PurchaseState;

import ixsato.CompanionState;

import iiec.core.Ui.CodeEditor.Screens.EditorTabState;

import app.viewmodel.MainViewModel;

public final class EditorScreenContent implements kotlin.jvm.functions.Function2 {
    public final MainViewModel viewModel;
    public final kotlin.jvm.functions.Function0 firstAction;
    public final kotlin.jvm.functions.Function0 secondAction;
    public final kotlin.jvm.functions.Function1 firstHandler;
    public final kotlin.jvm.functions.Function0 thirdAction;
    public final kotlin.jvm.functions.Function1 secondHandler;
    public final kotlin.jvm.functions.Function1 thirdHandler;
    public final EditorTabState tabState;
    public final CompanionState companionState;
    public final EventChannelHolder eventChannelHolder;
    public final PurchaseState purchaseState;
    public final kotlin.jvm.functions.Function0 fourthAction;
    public final kotlin.jvm.functions.Function0 fifthAction;
    public final int changedFlags;
    /**
     * DrawerContent has more parameters than one flags int can describe, so the change bits for
     * its later parameters travel in this second word.
     */
    public final int extraChangedFlags;

    public EditorScreenContent(MainViewModel viewModel, kotlin.jvm.functions.Function0 firstAction, kotlin.jvm.functions.Function0 secondAction, kotlin.jvm.functions.Function1 firstHandler, kotlin.jvm.functions.Function0 thirdAction, kotlin.jvm.functions.Function1 secondHandler, kotlin.jvm.functions.Function1 thirdHandler, EditorTabState tabState, CompanionState companionState, EventChannelHolder eventChannelHolder, PurchaseState purchaseState, kotlin.jvm.functions.Function0 fourthAction, kotlin.jvm.functions.Function0 fifthAction, int changedFlags, int extraChangedFlags) {
        this.viewModel = viewModel;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.firstHandler = firstHandler;
        this.thirdAction = thirdAction;
        this.secondHandler = secondHandler;
        this.thirdHandler = thirdHandler;
        this.tabState = tabState;
        this.companionState = companionState;
        this.eventChannelHolder = eventChannelHolder;
        this.purchaseState = purchaseState;
        this.fourthAction = fourthAction;
        this.fifthAction = fifthAction;
        this.changedFlags = changedFlags;
        this.extraChangedFlags = extraChangedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int intValue = ((Integer) changedArg).intValue();
        Composer composerImpl = (Composer) composerArg;
        // For example, saved flags 4 become 5 here, so DrawerContent runs even if its arguments
        // compare equal to the last call.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // No force bit is ORed in here, because the force flag lives only in the lowest bit of the
        // first word.
        int updatedExtraFlags = RecomposeScopeImplKt.updateChangedFlags(this.extraChangedFlags);
        // The argument order must match DrawerContent exactly. Neighbouring parameters share the
        // types Function0 or Function1, so a swap still compiles.
        DrawerComposables.DrawerContent(this.viewModel, this.firstAction, this.secondAction, this.firstHandler, this.thirdAction, this.secondHandler, this.thirdHandler, this.tabState, this.companionState, this.eventChannelHolder, this.purchaseState, this.fourthAction, this.fifthAction, composerImpl, updatedFlags, updatedExtraFlags);
        return kotlin.Unit.INSTANCE;
    }
}
