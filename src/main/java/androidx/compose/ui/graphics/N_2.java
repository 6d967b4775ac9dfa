/*
 * Starts a FontFamily builder from one font and returns the ordinal of BlendMode.DST_OVER.
 */
package androidx.compose.ui.graphics;

import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;

public final class N_2 {

  public static FontFamily.Builder b(Font font) {
    // The given font becomes the family's first member, and more can be added before building.
    return new FontFamily.Builder(font);
  }

  /**
   * Get DstOver blend mode ordinal.
   */
  public static int a() {
    return android.graphics.BlendMode.DST_OVER.ordinal();
  }
}
