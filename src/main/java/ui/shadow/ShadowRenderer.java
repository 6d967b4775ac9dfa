/*
 * Holds the paints, colors and path used to draw shadows. The constructor sets up each paint and
 * color, and all instances share the static color and stop arrays.
 */
package ui.shadow;

import android.graphics.Paint;
import android.graphics.Path;

public final class ShadowRenderer {
    public static final int[] shadowColors = new int[3];
    /**
     * Each stop array has one entry per color in its paired array, three and four, because Android
     * gradient shaders need the two lengths to match.
     */
    public static final float[] shadowStops = new float[]{0.0F, 0.5F, 1.0F};
    /**
     * The static color arrays start zeroed and are shared by every instance.
     */
    public static final int[] spotColors = new int[4];
    public static final float[] spotStops = new float[]{0.0F, 0.0F, 0.5F, 1.0F};
    public final Paint ambientPaint;
    public final Paint blurPaint;
    public final Paint clearPaint;
    public int ambientColor;
    public int penumbraColor;
    public final Path path;
    public final Paint spotPaint;
    public int spotColor;

    public ShadowRenderer() {
        int black = -16777216;
        this.path = new Path();
        this.clearPaint = new Paint();
        this.ambientPaint = new Paint();
        this.ambientColor = o0.a_2.d(black, 68);
        this.spotColor = o0.a_2.d(black, 20);
        this.penumbraColor = o0.a_2.d(black, 0);
        this.ambientPaint.setColor(this.ambientColor);
        this.clearPaint.setColor(0);
        this.blurPaint = new Paint(4);
        this.blurPaint.setStyle(Paint.Style.FILL);
        // The copy takes blurPaint's settings as they stand at this point, so the FILL style must
        // be set first for spotPaint to inherit it.
        this.spotPaint = new Paint(this.blurPaint);
    }
}
