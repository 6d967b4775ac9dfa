package app.bottombar;

import app.io.SavedStateBase;

/**
 * The fields declared here are all floats, so clone copies their values.
 */
public final class BottomBarSavedState extends SavedStateBase implements Cloneable {
    public float fabTranslationX;
    public float cradleWidth;
    public float cradleHeight;
    public float cradleRadius;
    public float cradleVerticalOffset;
}
