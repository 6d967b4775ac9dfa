package androidx.compose.ui.graphics;

import android.graphics.RenderNode;

/** Static helpers for RenderNode operations. */
public final class r_2 {

  /**
   * Disables clipping to bounds for the given RenderNode.
   *
   * @param renderNode The RenderNode to disable clipping to bounds for.
   */
  public static void c(RenderNode renderNode) {
    // Content drawn outside the node's position bounds then stays visible.
    renderNode.setClipToBounds(false);
  }
}
