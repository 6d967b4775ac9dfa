/*
 * Sets a typeface builder's system fallback font by name and returns the ordinal of
 * BlendMode.SOFT_LIGHT.
 */
package androidx.compose.ui.graphics;

import android.graphics.Typeface;

public final class M_2 {

  public static void b(Typeface.CustomFallbackBuilder builder, String systemFont) {
    builder.setSystemFallback(systemFont);
  }

  public static int a() {
    return android.graphics.BlendMode.SOFT_LIGHT.ordinal();
  }
}
