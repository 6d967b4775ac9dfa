/*
 * Clears a render node's pivot so it defaults to the center of its bounds.
 */
package androidx.compose.ui.graphics;

import android.graphics.RenderNode;

public final class n_2 {

  public static void b(RenderNode renderNode) {
    renderNode.resetPivot();
  }
}
