package app.drawer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import billing.PurchaseState;

import ixsato.CompanionState;

import iiec.core.Ui.CodeEditor.Screens.EditorTabState;

import app.viewmodel.MainViewModel;

/**
 * Restart block that re-runs DrawerContent with all captured values: thirteen arguments plus two
 * flag words.
 */
public final class EditorScreenContent implements w8.p_2 {
    public final MainViewModel viewModel;
    public final w8.a_2 firstAction;
    public final w8.a_2 secondAction;
    public final w8.l_2 firstHandler;
    public final w8.a_2 thirdAction;
    public final w8.l_2 secondHandler;
    public final w8.l_2 thirdHandler;
    public final EditorTabState tabState;
    public final CompanionState companionState;
    public final EventChannelHolder eventChannelHolder;
    public final PurchaseState purchaseState;
    public final w8.a_2 fourthAction;
    public final w8.a_2 fifthAction;
    public final int changedFlags;
    public final int extraChangedFlags;

    public EditorScreenContent(MainViewModel viewModel, w8.a_2 firstAction, w8.a_2 secondAction, w8.l_2 firstHandler, w8.a_2 thirdAction, w8.l_2 secondHandler, w8.l_2 thirdHandler, EditorTabState tabState, CompanionState companionState, EventChannelHolder eventChannelHolder, PurchaseState purchaseState, w8.a_2 fourthAction, w8.a_2 fifthAction, int changedFlags, int extraChangedFlags) {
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
        // changedFlags | 1 sets the force bit, so 0 becomes 1 and the rerun cannot skip.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The second flag word gets no force bit, because bit 0 forces recomposition only in the
        // first word.
        int updatedExtraFlags = RecomposeScopeImplKt.updateChangedFlags(this.extraChangedFlags);
        // The argument order must match DrawerContent exactly. Neighbouring parameters share the
        // types w8.a_2 or w8.l_2, so a swap still compiles.
        DrawerComposables.DrawerContent(this.viewModel, this.firstAction, this.secondAction, this.firstHandler, this.thirdAction, this.secondHandler, this.thirdHandler, this.tabState, this.companionState, this.eventChannelHolder, this.purchaseState, this.fourthAction, this.fifthAction, composerImpl, updatedFlags, updatedExtraFlags);
        return h8.E_2.a;
    }
}
