/*
 * Captures the arguments of a FindRow call (five callbacks, three boolean flags, a mode-change
 * function, a submit callback, the query text and a focus requester) together with two
 * changed-flag words. When its scope recomposes, Compose can then call FindRow again with the same
 * values.
 */
package app.codeeditor.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FindReplaceFullRecompose implements Function2 {
    public final Function0 onFindPrevious;
    public final Function0 onFindNext;
    public final Function0 onReplace;
    public final Function0 onReplaceAll;
    public final Function0 onClose;
    public final boolean isReplaceVisible;
    public final boolean isCaseSensitive;
    public final boolean isWholeWord;
    public final Function1 onModeChange;
    public final Function0 onSubmit;
    public final String query;
    public final FocusRequester focusRequester;
    /**
     * FindRow takes two changed-flag arguments, and only this first word gets bit 0 set on each
     * repeat call.
     */
    public final int changedFlags;
    /**
     * The second word goes through updateChangedFlags without having bit 0 ORed in.
     */
    public final int changedFlags1;

    public FindReplaceFullRecompose(Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, boolean bl, boolean bl2, boolean bl3, Function1 function1, Function0 function06, String string, FocusRequester focusRequester, int n, int n2) {
        this.onFindPrevious = function0;
        this.onFindNext = function02;
        this.onReplace = function03;
        this.onReplaceAll = function04;
        this.onClose = function05;
        this.isReplaceVisible = bl;
        this.isCaseSensitive = bl2;
        this.isWholeWord = bl3;
        this.onModeChange = function1;
        this.onSubmit = function06;
        this.query = string;
        this.focusRequester = focusRequester;
        this.changedFlags = n;
        this.changedFlags1 = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Number)object2).intValue();
        // With stored words 0 and 6, FindRow receives the updated forms of 1 and 6, because only
        // the first word is changed here.
        int n = this.changedFlags | 1;
        int n2 = this.changedFlags1;
        FindReplaceBarKt.FindRow(this.onFindPrevious, this.onFindNext, this.onReplace, this.onReplaceAll, this.onClose, this.isReplaceVisible, this.isCaseSensitive, this.isWholeWord, this.onModeChange, this.onSubmit, this.query, this.focusRequester, composer, RecomposeScopeImplKt.updateChangedFlags(n), RecomposeScopeImplKt.updateChangedFlags(n2));
        return Unit.INSTANCE;
    }
}
