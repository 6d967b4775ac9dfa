package androidx.compose.ui.graphics;

import android.graphics.RenderNode;

/** Static helpers for RenderNode operations. */
public final class i_2 {

  /**
   * Enables overlapping rendering for the RenderNode.
   *
   * @param renderNode The RenderNode to enable overlapping rendering for.
   */
  public static void b(RenderNode renderNode) {
    // Keeps translucent overlapping content correct, at the possible cost of an offscreen buffer.
    renderNode.setHasOverlappingRendering(true);
  }
}
