/*
 * Sets a render node's bounds from its left, top, right and bottom edges, not from a width and
 * height.
 */
package androidx.compose.ui.graphics;

import android.graphics.RenderNode;

public final class y_2 {

  public static void b(
      RenderNode renderNode, int left, int top, int right, int bottom) {
    renderNode.setPosition(left, top, right, bottom);
  }
}
