package androidx.compose.ui.graphics;

import android.graphics.RenderNode;

/** Static helpers for RenderNode operations. */
public final class w_2 {

  /**
   * Set the rotation Y value of a render node.
   *
   * @param renderNode The render node.
   * @param rotationY The rotation Y value.
   */
  public static void b(RenderNode renderNode, float rotationY) {
    // Degrees around the vertical axis through the pivot; camera distance sets the perspective.
    renderNode.setRotationY(rotationY);
  }
}
