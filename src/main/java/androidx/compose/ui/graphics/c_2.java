package androidx.compose.ui.graphics;

import android.graphics.RenderNode;

/** Static helpers for RenderNode operations. */
public final class c_2 {

  /**
   * Set the alpha value of a render node.
   *
   * @param renderNode The render node.
   * @param alpha The alpha value.
   */
  public static void b(RenderNode renderNode, float alpha) {
    // Valid range is 0f to 1f inclusive, applied to everything the node draws.
    renderNode.setAlpha(alpha);
  }
}
