/*
 * Restart lambda that calls ErrorsScreen.ErrorRow again with the saved label, text, two numbers
 * and both flag words.
 */
package app.drawer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class LabeledTextContent implements kotlin.jvm.functions.Function2 {
    public final int primaryNumber;
    public final int secondaryNumber;
    public final int changedFlags;
    public final int defaultFlags;
    public final String label;
    public final String text;

    /**
     * The four ints come first here, but ErrorRow receives the two strings first. Adjacent
     * parameters share a type, so a swap compiles silently.
     */
    public LabeledTextContent(int primaryNumber, int secondaryNumber, int changedFlags, int defaultFlags, String label, String text) {
        this.label = label;
        this.text = text;
        this.primaryNumber = primaryNumber;
        this.secondaryNumber = secondaryNumber;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int intValue = ((Integer) changedArg).intValue();
        Composer composerImpl = (Composer) composerArg;
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Only changedFlags gets the force bit. defaultFlags goes through as saved, so the same
        // parameters use their defaults as in the first call.
        ErrorsScreen.ErrorRow(this.label, this.text, this.primaryNumber, this.secondaryNumber, composerImpl, updatedFlags, this.defaultFlags);
        return kotlin.Unit.INSTANCE;
    }
}
