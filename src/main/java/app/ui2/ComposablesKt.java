package app.ui2;

import androidx.compose.runtime.Composer;

/**
 * Compose's ComposablesKt helpers of an inlined Layout, in the compiled form ShortcutsContent calls.
 */
final class ComposablesKt {
    static int getCurrentCompositeKeyHash(Composer composer, int changed) {
        return androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, changed);
    }

    static void invalidApplier() {
        androidx.compose.runtime.ComposablesKt.invalidApplier();
    }
}
