/*
 * Click-style listener that moves a bottom sheet to one fixed state whenever the view action
 * fires.
 */
package app.ui.bottomsheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class SheetStateClickListener implements OnViewActionListener {
    public final BottomSheetBehavior sheet;
    public final int state;

    public SheetStateClickListener(BottomSheetBehavior bottomSheetBehavior, int state) {
        this.sheet = bottomSheetBehavior;
        this.state = state;
    }

    @Override // app.ui.bottomsheet.OnViewActionListener
    public final boolean onViewAction(View view) {
        // The state is captured at construction. Every action sets that same value and always
        // reports true to the caller.
        this.sheet.setState(this.state);
        return true;
    }
}
