/*
 * Forwards a CoordinatorLayout's styleable attribute data to the platform
 * saveAttributeDataForStyleable call.
 */
package androidx.compose.ui.graphics;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class B_2 {

  public static void c(
      final CoordinatorLayout thisLayout,
      Context context,
      int[] theDeclareStyleable,
      AttributeSet attrs,
      TypedArray typedArray) {
    // The fixed number fills the default style attribute slot, and the default style resource is
    // 0.
    thisLayout.saveAttributeDataForStyleable(
        context, theDeclareStyleable, attrs, typedArray, 2130968903, 0);
  }
}
