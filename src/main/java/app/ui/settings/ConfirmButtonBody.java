package app.ui.settings;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * ConfirmButtonContent as the (RowScope, Composer, changed) function a composable lambda
 * instance runs.
 */
final class ConfirmButtonBody implements Function3<RowScope, Composer, Integer, Unit> {
    @Override
    public Unit invoke(RowScope scope, Composer composer, Integer changed) {
        new ConfirmButtonContent().invoke(scope, composer, changed);
        return Unit.INSTANCE;
    }
}
