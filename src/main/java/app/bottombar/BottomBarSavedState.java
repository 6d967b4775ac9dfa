/*
 * Holds five float fields on an EdgeTreatment subtype and adds no behavior. Cloneable permits
 * Object.clone copies.
 */
package app.bottombar;

import com.google.android.material.shape.EdgeTreatment;

public final class BottomBarSavedState extends EdgeTreatment implements Cloneable {
    public float fabTranslationX;
    public float cradleWidth;
    public float cradleHeight;
    public float cradleRadius;
    public float cradleVerticalOffset;
}
