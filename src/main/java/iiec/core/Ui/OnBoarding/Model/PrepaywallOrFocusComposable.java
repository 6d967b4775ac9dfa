/*
 * Acts as the restart callback for two composables chosen by kind. Kind 0 calls
 * PrepaywallScreen.OnBoardingContent with a Modifier and a HashSet, and any other kind calls
 * FindReplaceBarKt.ReplaceRow with a Function1, a Function0 and a FocusRequester. The three Object
 * fields are cast according to kind, so a caller must pair kind with matching objects or invoke
 * throws ClassCastException. Both branches pass the captured flags with bit 0 set through
 * updateChangedFlags.
 */
package iiec.core.Ui.OnBoarding.Model;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;

import java.util.HashSet;

import app.codeeditor.ui.FindReplaceBarKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PrepaywallOrFocusComposable implements Function2 {
    // 0: prepaywall screen content, otherwise: replace row composable
    public final int kind;
    public final Object screen;
    public final Object modifier;
    /**
     * For kind 0 this field holds the HashSet passed to OnBoardingContent; only other kinds cast
     * it to FocusRequester.
     */
    public final Object focusRequester;
    public final int changedFlags;

    public PrepaywallOrFocusComposable(Object screen, Object modifier, Object focusRequester, int changedFlags, int kind) {
        this.kind = kind;
        this.screen = screen;
        this.modifier = modifier;
        this.focusRequester = focusRequester;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0:
                Composer $composer = (Composer) p0;
                ((Integer) p1).intValue();
                ((PrepaywallScreen) this.screen).OnBoardingContent((Modifier) this.modifier, (HashSet) this.focusRequester, $composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                $composer = (Composer) p0;
                ((Integer) p1).intValue();
                // Works out the flags before the call: captured flags of 4 give
                // updateChangedFlags(5).
                int it = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // For this kind screen must be a Function1, modifier a Function0 and focusRequester a real
                // FocusRequester.
                FindReplaceBarKt.ReplaceRow((Function1) this.screen, (Function0) this.modifier, (FocusRequester) this.focusRequester, $composer, it);
                return Unit.INSTANCE;
        }
    }
}
