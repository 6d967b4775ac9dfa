package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidedValue;
import kotlin.jvm.functions.Function2;

/**
 * Compose's CompositionLocalProvider in the compiled form MainContent calls.
 */
final class CompositionLocalKt {
    static void CompositionLocalProvider(ProvidedValue[] values, Function2 content, Composer composer, int changed) {
        androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(values, content, composer, changed);
    }
}
