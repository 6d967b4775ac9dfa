package androidx.compose.ui.graphics;

import android.graphics.RenderNode;

/** Static helpers for RenderNode operations. */
public final class t_2 {

  /**
   * Set the elevation value of a render node.
   *
   * @param renderNode The render node.
   * @param elevation The elevation value.
   */
  public static void c(RenderNode renderNode, float elevation) {
    // Value in pixels; Z equals elevation plus translationZ, which sizes the shadow.
    renderNode.setElevation(elevation);
  }
}
