/*
 * Builds a color filter that blends a color using a blend mode, and sets an audio attributes
 * builder's allowed capture policy.
 */
package androidx.compose.ui.graphics;

import android.media.AudioAttributes;

public final class m0_2 {

  public static android.graphics.BlendModeColorFilter a(
      int color, android.graphics.BlendMode blendMode) {
    // The color is a packed ARGB int.
    return new android.graphics.BlendModeColorFilter(color, blendMode);
  }

  /**
   * Set allowed capture policy.
   */
  public static void b(AudioAttributes.Builder builder, int capturePolicy) {
    builder.setAllowedCapturePolicy(capturePolicy);
  }
}
