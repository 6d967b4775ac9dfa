/*
 * Returns the ordinal of BlendMode.XOR and a fixed video performance point.
 */
package androidx.compose.ui.graphics;

import android.media.MediaCodecInfo;

public final class e0_2 {

  public static int a() {
    return android.graphics.BlendMode.XOR.ordinal();
  }

  public static MediaCodecInfo.VideoCapabilities.PerformancePoint b() {
    // This is 1280 by 720 pixels at 60 frames per second.
    return new MediaCodecInfo.VideoCapabilities.PerformancePoint(1280, 720, 60);
  }
}
