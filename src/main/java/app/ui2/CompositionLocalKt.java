package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidedValue;
import kotlin.jvm.functions.Function2;

/**
 * Compose's CompositionLocalProvider in the compiled form MainContent calls.
 */
final class CompositionLocalKt {
    static void CompositionLocalProvider(ProvidedValue[] values, Object content, Composer composer, int changed) {
        androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(values, (Function2) content, composer, changed);
    }

    /** ProvidedValue.$stable, which Kotlin cannot name. */
    static int providedValueStable() {
        return ProvidedValue.$stable;
    }
}
