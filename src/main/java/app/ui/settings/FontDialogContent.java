/*
 * Content lambda for the font size dialog. Unless composition may skip it, it remembers one
 * ConfirmFontSizeAction bound to the size state and both callbacks. It passes that action as the
 * first argument of AlertDialog, along with a fixed content lambda from FontDialogLambdas. The
 * action is rebuilt only when either callback changes, so other recompositions reuse the same
 * instance.
 */
package app.ui.settings;

import components.DialogComposables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FontDialogContent implements Function2 {
    public final Function0<Unit> $onDismiss;
    public final Function1<? super Integer, Unit> $onSizeChange;
    public final MutableState<Number> $sizeState$delegate;

    public FontDialogContent(Function1<? super Integer, Unit> function1, Function0<Unit> function0, MutableState<Number> mutableState) {
        this.$onSizeChange = function1;
        this.$onDismiss = function0;
        this.$sizeState$delegate = mutableState;
    }

    @Override
    public Object invoke(Object composer, Object num) {
        Composer composer2 = (Composer) composer;
        int intValue = (Integer) num;
        // With flags 2, (2 & 3) == 2 makes the first argument false, so the body runs only if the
        // composer is not skipping. With flags 3 the argument is true and the body always runs.
        if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-583923013, intValue, -1, "iiec.core.Ui.CodeEditor.Screens.Drawer.SettingsScreen.FontDialog.<anonymous> (FontDialog.kt:52)");
            }

            MutableState<Number> sizeState = this.$sizeState$delegate;
            Function1<? super Integer, Unit> onSizeChange = this.$onSizeChange;
            Function0<Unit> onDismiss = this.$onDismiss;

            // Uses | instead of || so both changed calls always run. Each call reads its own slot,
            // and short-circuiting would shift the slots read on the next pass.
            boolean changed = composer2.changed(onSizeChange) | composer2.changed(onDismiss);

            Object value = composer2.rememberedValue();

            if (changed || value == Composer.Companion.getEmpty()) {
                value = new ConfirmFontSizeAction(onSizeChange, onDismiss, sizeState);
                composer2.updateRememberedValue(value);
            }
            Function0<Unit> sizeSelectedHandler = (Function0<Unit>) value;

            DialogComposables.AlertDialog(
                    sizeSelectedHandler,
                    null,
                    false,
                    null,
                    null,
                    null,
                    null,
                    FontDialogLambdas.confirmButtonLambda,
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
