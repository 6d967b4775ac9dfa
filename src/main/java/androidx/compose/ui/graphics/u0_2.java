package androidx.compose.ui.graphics;

import android.media.metrics.PlaybackMetrics;

public final class u0_2 {

  /**
   * Creates a zero offset RenderEffect.
   *
   * @return RenderEffect instance which performs no operation on its inputs.
   */
  public static android.graphics.RenderEffect a() {
    // Offsetting by (0, 0) moves nothing, so drawing through this effect leaves content unchanged.
    return android.graphics.RenderEffect.createOffsetEffect(0f, 0f);
  }

  public static void c(PlaybackMetrics.Builder builder, int frameCount) {
    builder.setVideoFramesDropped(frameCount);
  }
}
