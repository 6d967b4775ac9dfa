package layoutkit;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.runtime.Composer;

/**
 * The window insets the edge-to-edge main screen keeps its content out of (safe drawing area).
 */
public final class Insets {
    public static WindowInsets current(Composer composer) {
        return WindowInsets_androidKt.getSafeDrawing(WindowInsets.Companion, composer, 6);
    }
}
