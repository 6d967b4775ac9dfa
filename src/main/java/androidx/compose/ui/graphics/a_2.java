package androidx.compose.ui.graphics;

import android.graphics.RenderNode;

/** Static helpers for RenderNode operations. */
public final class a_2 {

  public static void b(RenderNode renderNode, boolean value) {
    // When true, drawing is clipped to the outline given by setOutline.
    renderNode.setClipToOutline(value);
  }
}
