/*
 * Records the network transfer duration, in milliseconds, on a playback metrics builder.
 */
package androidx.compose.ui.graphics;

import android.media.metrics.PlaybackMetrics;

public final class v0_2 {

  public static void b(PlaybackMetrics.Builder builder, long durationMillis) {
    builder.setNetworkTransferDurationMillis(durationMillis);
  }
}
