package iiec.core.Ui.OnBoarding.Model;

import androidx.compose.runtime.Composer;

import util.functions.p_2;

/**
 * Captures the text and style values for one recomposeAiOnbUi call.
 */
public final class AiOnbTextComposable implements p_2 {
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
        int $changed = ((Integer) p1).intValue();
        return AiOnbScreenKt.recomposeAiOnbUi(this.label, this.description, this.fontWeight, this.color, $composer, $changed);
    }
}
