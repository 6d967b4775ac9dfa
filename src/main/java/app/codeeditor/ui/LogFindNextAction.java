/*
 * Posts a FindNext event to the view model and logs whatever post returns at debug level under the
 * tag "FindReplaceState", with the prefix "findNext: ".
 */
package app.codeeditor.ui;

import android.util.Log;
import editor.findreplace.FindReplaceState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LogFindNextAction implements Function0 {
    public final FindReplaceState viewModel;

    public LogFindNextAction(FindReplaceState findReplaceState) {
        this.viewModel = findReplaceState;
    }

    @Override
    public final Object invoke() {
        Object result = this.viewModel.events.post(FindReplaceState.FindReplaceEvent.FindNext.INSTANCE);
        Log.d((String)"FindReplaceState", (String)("findNext: " + result));
        return Unit.INSTANCE;
    }
}
