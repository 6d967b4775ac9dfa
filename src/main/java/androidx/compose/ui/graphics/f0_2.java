package androidx.compose.ui.graphics;

/** Helper class to access BlendMode.PLUS. */
public final class f0_2 {

  public static int a() {
    // PLUS adds source and destination components, saturating at full value.
    return android.graphics.BlendMode.PLUS.ordinal();
  }

  public static void b() {}
}
