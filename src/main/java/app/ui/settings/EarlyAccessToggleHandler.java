/*
 * Tap handler that counts quick successive taps and, on the seventh tap of a streak, emits
 * EnabledChange(true) to the settings changes and shows a confirmation toast. The tap count and
 * last tap time live in two Compose MutableState delegates owned by the caller, so each invocation
 * reads and updates them in place. Taps four to six of a streak show a countdown toast.
 */
package app.ui.settings;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;

import app.editor.settings.EditorSettingChange;
import app.editor.settings.EditorSettingsData;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final /* synthetic */ class EarlyAccessToggleHandler implements Function0<Unit> {
    public final EditorSettingsData viewModel;
    public final Context context;
    public final MutableState lastTapTime$delegate;
    public final MutableState tapCount$delegate;

    public EarlyAccessToggleHandler(EditorSettingsData viewModel, Context context, MutableState lastTapTime$delegate, MutableState tapCount$delegate) {
        this.viewModel = viewModel;
        this.context = context;
        this.lastTapTime$delegate = lastTapTime$delegate;
        this.tapCount$delegate = tapCount$delegate;
    }

    @Override
    public final Unit invoke() {
        // Once early access is on, taps do nothing at all (SettingsFlow reads early_access_enabled
        // into isWordWrap).
        if (!viewModel.isWordWrap().getValue()) {
            long currentTimeMillis = System.currentTimeMillis();
            // Measured from the previous tap: 1500 ms after it continues the streak, while 2500 ms
            // resets the count to 1.
            long elapsed = currentTimeMillis - ((Number) lastTapTime$delegate.getValue()).longValue();
            // Taps less than two seconds apart extend the streak, otherwise it starts over.
            tapCount$delegate.setValue(elapsed < 2000L ? ((Number) tapCount$delegate.getValue()).intValue() + 1 : 1);
            lastTapTime$delegate.setValue(currentTimeMillis);
            // With a count of 4 this gives 3, so the countdown toast shows "3 step(s)"; a count of
            // 7 gives 0.
            int remaining = 7 - ((Number) tapCount$delegate.getValue()).intValue();
            if (remaining <= 0) {
                viewModel.getSpecialCharsSet().tryEmit(new EditorSettingChange.EnabledChange(true));
                Toast.makeText(context, "Early access enabled!", 0).show();
                // Resetting to 0 makes the next quick tap restart the streak at 1 instead of
                // counting past 7.
                tapCount$delegate.setValue(0);
            } else if (1 <= remaining && remaining < 4) {
                Toast.makeText(context, "You are " + remaining + " step(s) away from enabling early access", 0).show();
            }
        }
        return Unit.INSTANCE;
    }
}
