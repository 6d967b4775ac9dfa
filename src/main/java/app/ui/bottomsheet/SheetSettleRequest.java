/*
 * Immutable pair of a bottom sheet behavior and a flag named hideWhenDone, with no behavior of its
 * own.
 */
package app.ui.bottomsheet;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class SheetSettleRequest {
    public final BottomSheetBehavior sheet;
    public final boolean hideWhenDone;

    public SheetSettleRequest(BottomSheetBehavior bottomSheetBehavior, boolean hideWhenDone) {
        this.sheet = bottomSheetBehavior;
        this.hideWhenDone = hideWhenDone;
    }
}
