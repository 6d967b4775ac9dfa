/*
 * Records the number of network bytes read on a playback metrics builder.
 */
package androidx.compose.ui.graphics;

import android.media.metrics.PlaybackMetrics;

public final class w0_2 {

  public static void b(PlaybackMetrics.Builder builder, long networkBytesRead) {
    builder.setNetworkBytesRead(networkBytesRead);
  }
}
