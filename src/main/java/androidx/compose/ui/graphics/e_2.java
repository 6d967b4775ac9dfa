package androidx.compose.ui.graphics;

import android.graphics.RenderNode;

/** Static helpers for RenderNode operations. */
public final class e_2 {

  /**
   * Set the outline shape of a render node.
   *
   * @param renderNode The render node.
   * @param outline The outline.
   */
  public static void b(RenderNode renderNode, android.graphics.Outline outline) {
    // Defines the shadow shape and the clip used when clip-to-outline is enabled.
    renderNode.setOutline(outline);
  }
}
