package androidx.compose.ui.graphics;

/** Helper class to call no-op methods. */
public final class n0_2 {

  /** A no-op method. */
  public static void b() {}
}
