package androidx.compose.ui.graphics;

import android.view.View;

/** Helper class used to access setTransitionVisibility functionality. */
public final class g0_2 {

  public static void a(int visibility, View view) {
    // Visibility comes first and the view second, unlike the receiver-first order elsewhere.
    view.setTransitionVisibility(visibility);
  }
}
