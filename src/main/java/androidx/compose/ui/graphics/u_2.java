package androidx.compose.ui.graphics;

import android.graphics.RenderNode;

/** Static helpers for RenderNode operations. */
public final class u_2 {

  /**
   * Set the ambient shadow color of a render node.
   *
   * @param renderNode The render node.
   * @param color The ambient shadow color.
   */
  public static void b(RenderNode renderNode, int color) {
    // ARGB color int for the ambient shadow cast from this node's outline and elevation.
    renderNode.setAmbientShadowColor(color);
  }
}
