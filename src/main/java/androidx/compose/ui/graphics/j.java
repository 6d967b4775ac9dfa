package androidx.compose.ui.graphics;

import android.graphics.RenderNode;

/** Static helpers for RenderNode operations. */
public final class j {

  /**
   * Set the scale Y value of a render node.
   *
   * @param renderNode The render node.
   * @param value The scale Y value.
   */
  public static void b(RenderNode renderNode, float value) {
    // Scales around the pivot; 1f leaves the height unchanged, 2f doubles it.
    renderNode.setScaleY(value);
  }
}
