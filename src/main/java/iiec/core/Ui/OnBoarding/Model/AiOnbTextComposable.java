package iiec.core.Ui.OnBoarding.Model;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of AiOnbUi: calls it again with the label and description; fontWeight and color
 * hold the call's changed and default flags.
 */
public final class AiOnbTextComposable implements Function2 {
    public final String label;
    public final String description;
    public final int fontWeight;
    public final int color;

    /**
     * The constructor takes fontWeight and color before description, but invoke passes description
     * second; callers must follow the constructor's order.
     */
    public AiOnbTextComposable(String label, int fontWeight, int color, String description) {
        this.label = label;
        this.description = description;
        this.fontWeight = fontWeight;
        this.color = color;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer $composer = (Composer) p0;
        ((Integer) p1).intValue();
        AiOnbScreenKt.AiOnbUi(this.label, this.description, $composer, RecomposeScopeImplKt.updateChangedFlags(this.fontWeight | 1), this.color);
        return Unit.INSTANCE;
    }
}
