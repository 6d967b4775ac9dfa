/*
 * Returns the ordinal of the platform BlendMode.SRC_ATOP enum constant.
 */
package androidx.compose.ui.graphics;

public final class c0_2 {

  public static int b() {
    return android.graphics.BlendMode.SRC_ATOP.ordinal();
  }
}
