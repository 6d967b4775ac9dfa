/*
 * Sets a render node's horizontal translation, applied on top of its position.
 */
package androidx.compose.ui.graphics;

import android.graphics.RenderNode;

public final class v_2 {

  public static void c(RenderNode renderNode, float translationX) {
    renderNode.setTranslationX(translationX);
  }
}
