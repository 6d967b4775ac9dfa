package androidx.compose.ui.graphics;

import android.graphics.RenderNode;

/** Static helpers for RenderNode operations. */
public final class k_2 {

  /**
   * Disables the compositing layer for the given RenderNode.
   *
   * @param renderNode The RenderNode to disable the compositing layer for.
   */
  public static void b(RenderNode renderNode, android.graphics.Paint outlineLayerPaint) {
    // Only the forced layer is dropped; a layer still used for other reasons keeps this paint.
    renderNode.setUseCompositingLayer(false, outlineLayerPaint);
  }
}
