/*
 * Pushes each frame of a float animation into the shape drawable held by a BottomSheetBehavior. It
 * invalidates the drawable only when the value actually differs from the one stored.
 */
package app.ui.bottomsheet;

import app.io.MaterialShapeDrawable;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class SheetAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final BottomSheetBehavior sheet;

    public SheetAnimatorListener(BottomSheetBehavior bottomSheetBehavior) {
        this.sheet = bottomSheetBehavior;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animated value must be a Float, so the animator has to animate floats or this cast
        // throws.
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        MaterialShapeDrawable materialShapeDrawable = this.sheet.A;
        // Frames arriving while the sheet has no drawable are dropped without effect.
        if (materialShapeDrawable != null) {
            MaterialShapeDrawable.MaterialShapeState materialShapeState = materialShapeDrawable.h;
            // An equal value leaves the drawable untouched. A new value is stored in field i,
            // field w is set, and invalidateSelf requests a redraw.
            if (materialShapeState.i != floatValue) {
                materialShapeState.i = floatValue;
                materialShapeDrawable.w = true;
                materialShapeDrawable.invalidateSelf();
            }
        }
    }
}
