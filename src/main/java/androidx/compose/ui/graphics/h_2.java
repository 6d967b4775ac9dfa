package androidx.compose.ui.graphics;

import android.graphics.RenderNode;

/** Static helpers for RenderNode operations. */
public final class h_2 {

  /**
   * Enables a compositing layer for the given RenderNode.
   *
   * @param renderNode The RenderNode to enable the compositing layer for.
   * @param outlineLayerPaint The paint to use for the compositing layer.
   */
  public static void b(
      RenderNode renderNode, android.graphics.Paint outlineLayerPaint) {
    // Renders into an offscreen layer, composited back using the paint's alpha, blend mode and
    // color filter.
    renderNode.setUseCompositingLayer(true, outlineLayerPaint);
  }
}
