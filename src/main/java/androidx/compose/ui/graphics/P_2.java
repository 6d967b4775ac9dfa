/*
 * Returns the ordinal of BlendMode.SRC, while b does nothing.
 */
package androidx.compose.ui.graphics;

public final class P_2 {

  public static int a() {
    return android.graphics.BlendMode.SRC.ordinal();
  }

  public static void b() {}
}
