package androidx.compose.ui.graphics;

import android.graphics.RenderNode;

/** Static helpers for RenderNode operations. */
public final class z_2 {

  /**
   * Set the spot shadow color of a render node.
   *
   * @param renderNode The render node.
   * @param color The spot shadow color.
   */
  public static void b(RenderNode renderNode, int color) {
    // ARGB color int for the spot shadow, the one cast from the light source.
    renderNode.setSpotShadowColor(color);
  }
}
