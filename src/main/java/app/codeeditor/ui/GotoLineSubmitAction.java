/*
 * Reads the go-to-line text field and, when it holds an integer, posts a GotoLine event with that
 * number to the view model.
 */
package app.codeeditor.ui;

import kotlin.text.StringsKt;
import androidx.compose.runtime.MutableState;
import editor.findreplace.FindReplaceState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class GotoLineSubmitAction implements Function0 {
    public final MutableState inputState;
    public final FindReplaceState viewModel;

    public GotoLineSubmitAction(FindReplaceState findReplaceState, MutableState mutableState) {
        this.inputState = mutableState;
        this.viewModel = findReplaceState;
    }

    @Override
    public final Object invoke() {
        // Input that is not a number is ignored.
        Number number = StringsKt.toIntOrNull((String)this.inputState.getValue());
        // No range check happens here: "-3" posts GotoLine(-3), while "", "12a" or a value beyond
        // the Int range gives null and nothing is posted.
        if (number != null) {
            int n = number.intValue();
            this.viewModel.events.post(new FindReplaceState.FindReplaceEvent.GotoLine(n));
        }
        return Unit.INSTANCE;
    }
}
