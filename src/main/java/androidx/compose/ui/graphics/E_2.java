package androidx.compose.ui.graphics;

import android.graphics.RenderNode;

public final class E_2 {

  /** Creates a RenderNode used for EdgeEffect overscroll. */
  public static RenderNode c() {
    // The name only labels the node in debugging output; drawing ignores it.
    return new RenderNode("AndroidEdgeEffectOverscrollEffect");
  }

  /**
   * Get clear blend mode ordinal.
   */
  public static int a() {
    return android.graphics.BlendMode.CLEAR.ordinal();
  }
}
