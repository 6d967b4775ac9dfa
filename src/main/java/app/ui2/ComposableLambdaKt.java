package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Compose's ComposableLambdaKt facade for the Kotlin restart lambdas of this package, which call
 * the compiled form (Kotlin cannot name a library's file facade).
 */
final class ComposableLambdaKt {
    static ComposableLambda rememberComposableLambda(int key, boolean tracked, Object block, Composer composer, int changed) {
        return androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(key, tracked, block, composer, changed);
    }
}
