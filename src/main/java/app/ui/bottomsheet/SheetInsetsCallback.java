/*
 * Keeps a view visually still when window insets start animating, then lets it glide to its new
 * layout position with the keyboard. onPrepare records the view's on-screen top before the inset
 * change lays it out, and onStart measures the new top and offsets the view back by the
 * difference. onProgress shrinks that offset to zero using the IME animation's fraction, and onEnd
 * clears it. initialTop and translationY carry state between these calls, so onPrepare must run
 * before onStart.
 */
package app.ui.bottomsheet;

import android.view.View;

import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.animation.AnimationUtils;

import java.util.Iterator;
import java.util.List;

public final class SheetInsetsCallback extends WindowInsetsAnimationCompat.Callback {
    public final View view;
    public int initialTop = 0;
    public int translationY = 0;

    /**
     * A reused buffer filled by getLocationOnScreen. Index 1 holds the y coordinate in screen
     * pixels.
     */
    public final int[] screenLocation = new int[2];

    public SheetInsetsCallback(View view) {
        // Dispatch mode 0 is DISPATCH_MODE_STOP, so descendant views do not receive these inset
        // callbacks.
        super(0);
        this.view = view;
    }

    @Override // androidx.core.view.WindowInsetsAnimationCompat.Callback
    public final void onEnd(WindowInsetsAnimationCompat windowInsetsAnimationCompat) {
        // Clears any leftover offset even if onProgress never reached fraction 1.
        this.view.setTranslationY(0.0f);
    }

    @Override // androidx.core.view.WindowInsetsAnimationCompat.Callback
    public final void onPrepare(WindowInsetsAnimationCompat windowInsetsAnimationCompat) {
        this.view.getLocationOnScreen(this.screenLocation);
        this.initialTop = this.screenLocation[1];
    }

    @Override // androidx.core.view.WindowInsetsAnimationCompat.Callback
    public final WindowInsetsCompat onProgress(WindowInsetsCompat windowInsetsCompat, List<WindowInsetsAnimationCompat> list) {
        Iterator<WindowInsetsAnimationCompat> it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            WindowInsetsAnimationCompat next = it.next();
            // Only the IME animation (type mask 8) moves the sheet back towards its resting place.
            if ((next.getTypeMask() & 8) != 0) {
                // With an offset of 500, fraction 0.5 gives 250 and fraction 1 gives 0. Only the
                // first IME animation in the list is used. Without one, the offset stays as
                // onStart left it.
                this.view.setTranslationY(AnimationUtils.lerp(this.translationY, 0, next.getInterpolatedFraction()));
                break;
            }
        }
        return windowInsetsCompat;
    }

    @Override // androidx.core.view.WindowInsetsAnimationCompat.Callback
    public final WindowInsetsAnimationCompat.BoundsCompat onStart(WindowInsetsAnimationCompat windowInsetsAnimationCompat, WindowInsetsAnimationCompat.BoundsCompat boundsCompat) {
        this.view.getLocationOnScreen(this.screenLocation);
        View view = this.view;
        int top = this.initialTop;
        int currentTop = this.screenLocation[1];
        // For example, a top of 1200 before and 700 after the keyboard opens gives 500, drawing
        // the view back where it was. If onPrepare never ran, initialTop is still 0.
        this.translationY = top - currentTop;
        view.setTranslationY(top - currentTop);
        return boundsCompat;
    }
}
