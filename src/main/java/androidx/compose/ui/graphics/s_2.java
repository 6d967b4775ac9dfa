package androidx.compose.ui.graphics;

import android.graphics.RenderNode;

/** Utility class to create instances of {@link RenderNode} for use in GraphicsLayer. */
public final class s_2 {

  /**
   * Creates and returns a {@link RenderNode} with the name "graphicsLayer".
   *
   * @return A new RenderNode instance.
   */
  public static RenderNode b() {
    // The name only labels the node in debugging output, not in drawing.
    return new RenderNode("graphicsLayer");
  }
}
