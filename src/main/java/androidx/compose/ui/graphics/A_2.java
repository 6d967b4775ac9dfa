package androidx.compose.ui.graphics;

import android.graphics.RenderNode;

/** Static helpers for RenderNode operations. */
public final class A_2 {

  /**
   * Sets the bounds size of the RenderNode, placing it at the origin.
   *
   * @param node the RenderNode to modify
   * @param width the width of the bounds
   * @param height the height of the bounds
   */
  public static void c(RenderNode node, int width, int height) {
    // Left and top are zero, so right and bottom equal the size: 100 by 50 gives (0, 0)-(100, 50).
    node.setPosition(0, 0, width, height);
  }
}
