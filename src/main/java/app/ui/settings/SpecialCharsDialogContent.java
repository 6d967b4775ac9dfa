/*
 * Content lambda for the special-keys dialog. Unless composition may skip it, it remembers a
 * SaveSpecialCharsAction built from the context, the save and cancel callbacks and the text state.
 * It passes that action as the first argument of AlertDialog, together with the confirmContent
 * lambda from DialogLambdas. The action is recreated only when the context instance or either
 * callback changes. Otherwise every recomposition reuses one instance, which reads the current
 * text only when it runs.
 */
package app.ui.settings;

import android.content.Context;

import components.DialogComposables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SpecialCharsDialogContent implements Function2 {
    public final Context $context;
    public final Function0<Unit> $onCancel;
    public final Function1<? super List<String>, Unit> $onSave;
    public final MutableState<String> $specialKeysText$delegate;

    public SpecialCharsDialogContent(Context context, Function1<? super List<String>, Unit> function1, Function0<Unit> function0, MutableState<String> mutableState) {
        this.$context = context;
        this.$onSave = function1;
        this.$onCancel = function0;
        this.$specialKeysText$delegate = mutableState;
    }

    @Override
    public Object invoke(Object composer, Object num) {
        Composer composer2 = (Composer) composer;
        int intValue = (Integer) num;
        // Flags whose low two bits are 2, such as 6, let the composer skip the body and jump to
        // the group end. Other low bits, such as 7, make the body run.
        if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1704883408, intValue, -1, "iiec.core.Ui.CodeEditor.Screens.Drawer.SettingsScreen.SpecialCharacrersDialog.<anonymous> (SpecialCharsDialog.kt:43)");
            }

            Context context = this.$context;
            Function1<? super List<String>, Unit> onSave = this.$onSave;
            Function0<Unit> onCancel = this.$onCancel;
            MutableState<String> inputState = this.$specialKeysText$delegate;

            // changedInstance compares the context by identity, while changed compares each
            // callback by equality. Using | keeps all three calls running, so slot positions stay
            // aligned between passes.
            boolean changed = composer2.changedInstance(context) | composer2.changed(onSave) | composer2.changed(onCancel);

            Object rememberedValue = composer2.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new SaveSpecialCharsAction(context, onSave, onCancel, inputState);
                composer2.updateRememberedValue(rememberedValue);
            }
            // Only the context and the two callbacks are compared; the MutableState is captured by
            // reference, so the remembered action reads its value at click time.
            Function0<Unit> sizeSelectedHandler = (Function0<Unit>) rememberedValue;

            DialogComposables.AlertDialog(
                    sizeSelectedHandler,
                    null,
                    false,
                    null,
                    null,
                    null,
                    null,
                    (Function3) DialogLambdas.confirmContent,
                    composer2,
                    805306368, 510
            );

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
