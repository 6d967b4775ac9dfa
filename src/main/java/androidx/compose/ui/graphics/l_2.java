package androidx.compose.ui.graphics;

import android.graphics.RenderNode;

/** Static helpers for RenderNode operations. */
public final class l_2 {

  /**
   * Disables overlapping rendering for the RenderNode.
   *
   * @param renderNode The RenderNode to disable overlapping rendering for.
   */
  public static void b(RenderNode renderNode) {
    renderNode.setHasOverlappingRendering(false);
  }
}
