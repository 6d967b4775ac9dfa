package app.ui2;

import androidx.compose.runtime.Composer;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Compose's EffectsKt facade (LaunchedEffect, the remembered composition scope) in the compiled
 * form the Kotlin restart lambdas of this package call.
 */
final class EffectsKt {
    static void LaunchedEffect(Object key, Object block, Composer composer, int changed) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key, (Function2) block, composer, changed);
    }

    static CoroutineScope createCompositionCoroutineScope(CoroutineContext context, Composer composer) {
        return androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(context, composer);
    }
}
