/*
 * Sets a render node's X pivot, replacing the default center pivot.
 */
package androidx.compose.ui.graphics;

import android.graphics.RenderNode;

public final class o_2 {

  public static void c(RenderNode renderNode, float pivotX) {
    renderNode.setPivotX(pivotX);
  }
}
