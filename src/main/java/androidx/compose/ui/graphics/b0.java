package androidx.compose.ui.graphics;

/** Helper class to access BlendMode.DST_OUT. */
public final class b0 {

  public static int a() {
    // Declaration index in the platform enum, not a Compose blend mode constant.
    return android.graphics.BlendMode.DST_OUT.ordinal();
  }
}
