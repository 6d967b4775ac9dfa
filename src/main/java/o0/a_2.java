package o0;

import androidx.core.graphics.ColorUtils;

/** Minified name of androidx.core.graphics.ColorUtils (ShadowRenderer calls d). */
public final class a_2 {
    public static int d(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}
