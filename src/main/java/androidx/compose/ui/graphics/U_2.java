/*
 * Returns the ordinal of BlendMode.COLOR and adds a font family as a custom fallback to a typeface
 * builder.
 */
package androidx.compose.ui.graphics;

import android.graphics.Typeface;
import android.graphics.fonts.FontFamily;

public final class U_2 {

  public static int a() {
    return android.graphics.BlendMode.COLOR.ordinal();
  }

  public static void b(
      Typeface.CustomFallbackBuilder typefaceBuilder, FontFamily fontFamily) {
    // Fallbacks are consulted in the order they were added.
    typefaceBuilder.addCustomFallback(fontFamily);
  }
}
