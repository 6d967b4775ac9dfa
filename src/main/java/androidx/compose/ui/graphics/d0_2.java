/*
 * Returns the ordinal of BlendMode.DST_ATOP and builds a video performance point from width,
 * height and frame rate.
 */
package androidx.compose.ui.graphics;

import android.media.MediaCodecInfo;

public final class d0_2 {

  public static int a() {
    return android.graphics.BlendMode.DST_ATOP.ordinal();
  }

  public static MediaCodecInfo.VideoCapabilities.PerformancePoint b(
      int width, int height, int rate) {
    return new MediaCodecInfo.VideoCapabilities.PerformancePoint(width, height, rate);
  }
}
