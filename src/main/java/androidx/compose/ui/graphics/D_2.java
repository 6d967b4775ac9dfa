/*
 * Saves a RecyclerView's styleable attribute data with a default style attribute chosen by the
 * caller, and returns the ordinal of BlendMode.MODULATE.
 */
package androidx.compose.ui.graphics;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/** Helper class to save RecyclerView's styleable attribute data. */
public final class D_2 {

  public static void c(
      final RecyclerView thisCollectionView,
      final Context context,
      final int[] attrs,
      final AttributeSet attrSet,
      final TypedArray typedArray,
      int styleableRecyclerViewStyle) {
    // Only the style attribute comes from the caller; the default style resource is always 0.
    thisCollectionView.saveAttributeDataForStyleable(
        context, attrs, attrSet, typedArray, styleableRecyclerViewStyle, 0);
  }

  public static int a() {
    // The ordinal follows the platform enum's declaration order.
    return android.graphics.BlendMode.MODULATE.ordinal();
  }
}
