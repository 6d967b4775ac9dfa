package androidx.compose.ui.graphics;

import android.graphics.RenderNode;

/** Static helpers for RenderNode operations. */
public final class m_2 {

  /**
   * Set the rotation X value of a render node.
   *
   * @param renderNode The render node.
   * @param rotationX The rotation X value.
   */
  public static void b(RenderNode renderNode, float rotationX) {
    // Degrees around the horizontal axis through the pivot; camera distance affects the
    // perspective.
    renderNode.setRotationX(rotationX);
  }
}
