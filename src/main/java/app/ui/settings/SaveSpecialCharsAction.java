/*
 * Reads the special-keys text state when invoked. On blank input it shows a short toast and stops;
 * otherwise it delivers the split list to the save callback before calling the cancel callback.
 */
package app.ui.settings;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.text.StringsKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/* Saves the space-separated special keys, or shows a toast when the input is empty. */
public final class SaveSpecialCharsAction implements Function0<Unit> {
    public final Context $context;
    public final Function1<? super List<String>, Unit> $onSave;
    public final Function0<Unit> $onCancel;
    public final MutableState<String> $specialKeysText$delegate;

    public SaveSpecialCharsAction(Context context, Function1<? super List<String>, Unit> function1, Function0<Unit> function0, MutableState<String> mutableState) {
        this.$context = context;
        this.$onSave = function1;
        this.$onCancel = function0;
        this.$specialKeysText$delegate = mutableState;
    }

    @Override
    public Unit invoke() {
        MutableState<String> inputState = this.$specialKeysText$delegate;
        // isBlank also rejects text made only of whitespace, such as three spaces. The early
        // return means neither the save nor the cancel callback runs.
        if (StringsKt.isBlank(inputState.getValue())) {
            Toast.makeText(this.$context, "Special Characters Cannot be Empty", Toast.LENGTH_SHORT).show();
            return Unit.INSTANCE;
        }
        // Splits on every single space, with no limit and no case folding. For example "( ) {"
        // gives ["(", ")", "{"], while "a  b" gives ["a", "", "b"] because two adjacent spaces
        // leave an empty entry.
        List<String> split = StringsKt.split(inputState.getValue(), new String[]{" "}, false, 0);
        this.$onSave.invoke(split);
        this.$onCancel.invoke();
        return Unit.INSTANCE;
    }
}
