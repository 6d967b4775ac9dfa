package androidx.compose.ui.graphics;

import android.graphics.RenderNode;

/**
 * Utility class responsible for setting the Z-axis rotation for a {@link RenderNode}.
 */
public final class x_2 {

  /**
   * Sets the Z-axis rotation on the provided RenderNode.
   *
   * @param renderNode The RenderNode to modify.
   * @param apply The rotation value to set.
   * @throws NullPointerException if renderNode is null.
   */
  public static void b(RenderNode renderNode, float apply) {
    // Degrees in the screen plane around the pivot; positive values rotate clockwise.
    renderNode.setRotationZ(apply);
  }
}
