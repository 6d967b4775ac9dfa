/*
 * Static wrappers, each forwarding to a single Android text-measuring, render-node or window-inset
 * call.
 */
package app.platform.compat;

import android.graphics.Insets;
import android.graphics.RenderNode;
import android.view.WindowInsets;

import io.github.rosemoe.sora.graphics.Paint;

public final class PlatformHelpers {
    /**
     * The context start is fixed at 0, so contextCount is counted from the start of text while
     * index and count select the run; advances is filled from advancesIndex on.
     */
    public static float textRunAdvances(Paint paint, char[] text, int index, int count, int contextCount, boolean isRtl, float[] advances, int advancesIndex) {
        return paint.getTextRunAdvances(text, index, count, 0, contextCount, isRtl, advances, advancesIndex);
    }
    /**
     * A positive offset moves the node down and a negative one moves it up.
     */
    public static void offsetRenderNode(RenderNode node, int offset) { node.offsetTopAndBottom(offset); }

    public static void setSystemInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }
}
