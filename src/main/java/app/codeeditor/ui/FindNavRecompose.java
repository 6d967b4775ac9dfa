/*
 * Captures every argument of a MainBottomBar call, namely the modifier, an integer, the case and
 * whole-word flags, the previous and next callbacks and the view model, so Compose can call it
 * again unchanged when its scope recomposes.
 */
package app.codeeditor.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import editor.findreplace.FindReplaceState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FindNavRecompose implements Function2 {
    public final Modifier modifier;
    public final int flags;
    public final boolean isCaseSensitive;
    public final boolean isWholeWord;
    public final Function0 onPrevious;
    public final Function0 onNext;
    public final FindReplaceState viewModel;
    public final int changedFlags;

    public FindNavRecompose(Modifier modifier, int n, boolean bl, boolean bl2, Function0 function0, Function0 function02, FindReplaceState findReplaceState, int n2) {
        this.modifier = modifier;
        this.flags = n;
        this.isCaseSensitive = bl;
        this.isWholeWord = bl2;
        this.onPrevious = function0;
        this.onNext = function02;
        this.viewModel = findReplaceState;
        this.changedFlags = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Number)object2).intValue();
        // Bit 0 is ORed into the stored changed flags before updateChangedFlags, so 0 becomes 1
        // and 1 stays 1; the separate flags field is passed through untouched.
        int n = this.changedFlags | 1;
        MainBottomBarKt.MainBottomBar(this.modifier, this.flags, this.isCaseSensitive, this.isWholeWord, this.onPrevious, this.onNext, this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(n));
        return Unit.INSTANCE;
    }
}
