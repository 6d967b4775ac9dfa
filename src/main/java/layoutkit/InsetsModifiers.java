/*
 * Pads a modifier by the given window insets, so the content stays out of the areas those insets
 * cover.
 */
package layoutkit;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.ui.Modifier;

/**
 * Modifier.windowInsetsPadding(insets).
 */
public final class InsetsModifiers {
    public static Modifier padding(Modifier modifier, WindowInsets insets) {
        return WindowInsetsPaddingKt.windowInsetsPadding(modifier, insets);
    }
}
