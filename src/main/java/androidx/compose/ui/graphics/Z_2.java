package androidx.compose.ui.graphics;

import android.view.View;

public final class Z_2 {

  public static int a() {
    return android.graphics.BlendMode.DST_IN.ordinal();
  }

  // Opts the view out of forced dark theme.
  public static void b(View root) {
    // Applies to everything this view draws, descendants included.
    root.setForceDarkAllowed(false);
  }
}
