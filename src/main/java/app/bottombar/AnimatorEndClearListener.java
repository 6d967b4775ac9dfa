/*
 * Listener that sets the bar's q0 field to null once its animation ends. Start needs no work.
 */
package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class AnimatorEndClearListener extends AnimatorListenerAdapter {
    public final BottomAppBar bar;

    public AnimatorEndClearListener(BottomAppBar bar) {
        this.bar = bar;
    }

    @Override
    public void onAnimationStart(Animator animator) {}

    @Override
    public void onAnimationEnd(Animator animator) {
        // Android also calls this after a cancel.
        bar.q0 = null;
    }
}
