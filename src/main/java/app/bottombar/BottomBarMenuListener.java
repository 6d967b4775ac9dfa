/*
 * Listener that, when its animation ends without having been canceled, calls F on the bar with the
 * stored menu view, offset and visibility, passing false last.
 */
package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomBarMenuListener extends AnimatorListenerAdapter {
    public final BottomAppBar bar;
    public final ActionMenuView menuView;
    public final int menuOffset;
    public final boolean visible;
    public boolean canceled;

    public BottomBarMenuListener(BottomAppBar bar, ActionMenuView menuView, int menuOffset, boolean visible) {
        this.bar = bar;
        this.menuView = menuView;
        this.menuOffset = menuOffset;
        this.visible = visible;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        canceled = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // canceled is never reset. Once a cancel has been seen, this listener skips F for good,
        // including the end call Android sends after a cancel.
        if (!canceled) {
            bar.F(menuView, menuOffset, visible, false);
        }
    }
}
