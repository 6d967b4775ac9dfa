/*
 * Callback that either sets a MutableState to true (kind 0) or clears a CompanionTab's selected
 * value to null (any other kind).
 */
package app.onboard.quiz;

import androidx.compose.runtime.MutableState;
import app.chat2.CompanionTab;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetTrueOrClearAction implements Function0 {

    public final int kind;
    public final Object shareHistoryLink;

    // shareHistoryLink is a MutableState for kind 0, otherwise a CompanionTab
    public SetTrueOrClearAction(Object shareHistoryLink, int kind) {
        this.kind = kind;
        this.shareHistoryLink = shareHistoryLink;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((MutableState) shareHistoryLink).setValue(true);
                return Unit.INSTANCE;
            default:
                ((CompanionTab) shareHistoryLink).selected.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
