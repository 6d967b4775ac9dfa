package androidx.compose.ui.graphics;

import android.graphics.RenderNode;

/** Static helpers for RenderNode operations. */
public final class q_2 {

  /**
   * Set the camera distance of a render node.
   *
   * @param renderNode The render node.
   * @param cameraDistance The camera distance.
   */
  public static void c(RenderNode renderNode, float cameraDistance) {
    // Must be finite and non-negative, otherwise IllegalArgumentException; larger values flatten
    // rotation perspective.
    renderNode.setCameraDistance(cameraDistance);
  }
}
