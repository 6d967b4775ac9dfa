/*
 * Restart block for PaddingKt.DialogContent. The constructor keeps six composable slots, the
 * modifier, a LibraryColors value and the change flags. invoke calls DialogContent again with them
 * and the supplied composer, using the same argument order as the constructor.
 */
package ui.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import app.ui.libraries.LibraryColors;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class DialogContentLambda implements Function2 {
    public final ComposableLambda $confirmContent;
    public final ComposableLambda $dismissContent;
    public final ComposableLambda $extraContent;
    public final ComposableLambda $iconContent;
    public final Modifier $modifier;
    public final ComposableLambda $textContent;
    public final ComposableLambda $titleContent;
    public final int $$changed;
    /**
     * Holds the LibraryColors value that DialogContent receives as its eighth argument.
     */
    public final LibraryColors $options;

    /**
     * Parameter positions map one to one onto the fields: the first six lambdas become title,
     * text, confirm, dismiss, icon and extra content, in that order. Swapping two here would put
     * content in the wrong slot.
     */
    public DialogContentLambda(ComposableLambda composableLambda, ComposableLambda composableLambda2, ComposableLambda composableLambda3,
                               ComposableLambda composableLambda4, ComposableLambda composableLambda5, ComposableLambda composableLambda6,
                               Modifier modifier, LibraryColors libraryColors, int i) {
        this.$titleContent = composableLambda;
        this.$textContent = composableLambda2;
        this.$confirmContent = composableLambda3;
        this.$dismissContent = composableLambda4;
        this.$iconContent = composableLambda5;
        this.$extraContent = composableLambda6;
        this.$modifier = modifier;
        this.$options = libraryColors;
        this.$$changed = i;
    }

    @Override
    public Object invoke(Object composer, Object num) {
        Composer composer2 = (Composer) composer;
        ((Number) num).intValue();
        ComposableLambda composableLambda = this.$titleContent;
        ComposableLambda composableLambda2 = this.$textContent;
        ComposableLambda composableLambda3 = this.$confirmContent;
        ComposableLambda composableLambda4 = this.$dismissContent;
        ComposableLambda composableLambda5 = this.$iconContent;
        ComposableLambda composableLambda6 = this.$extraContent;
        Modifier modifier = this.$modifier;
        LibraryColors libraryColors = this.$options;
        int i = this.$$changed;
        // The int passed to invoke is ignored. DialogContent receives $$changed with bit 0 set
        // (for example 0x10 becomes 0x11), normalised by updateChangedFlags.
        PaddingKt.DialogContent(composableLambda, composableLambda2, composableLambda3, composableLambda4, composableLambda5, composableLambda6, modifier, libraryColors, composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
