/*
 * Finds a text cursor position and returns the ordinal of BlendMode.COLOR_BURN.
 */
package androidx.compose.ui.graphics;

import android.text.TextPaint;

public final class K_2 {

  public static int c(TextPaint paint, CharSequence text, int start, int end) {
    // The context runs from 0 to start, left to right, and end is the offset; CURSOR_AFTER picks
    // the following boundary.
    return paint.getTextRunCursor(text, 0, start, false, end, android.graphics.Paint.CURSOR_AFTER);
  }

  public static int b() {
    return android.graphics.BlendMode.COLOR_BURN.ordinal();
  }
}
