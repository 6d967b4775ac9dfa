/*
 * If swipeBehavior.w accepts the view, slides it one width sideways, hides it, notifies listener t
 * and returns true. Otherwise it returns false and leaves the view alone.
 */
package behavior;

import android.view.View;

import androidx.core.view.P_2;
import androidx.core.view.X_2;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.snackbar.e_2;

import java.util.WeakHashMap;

import w0.m_2;

public final class SwipeDismissAction implements m_2 {
    public final SwipeDismissBehavior swipeBehavior;

    public SwipeDismissAction(SwipeDismissBehavior swipeBehavior) {
        this.swipeBehavior = swipeBehavior;
    }

    @Override
    public final boolean a(View view) {
        if (!this.swipeBehavior.w(view)) {
            return false;
        }
        WeakHashMap<View, X_2> viewMap = P_2.a;
        boolean isRtl = view.getLayoutDirection() == 1;
        // The offset is minus the width when field w is 0 in RTL or 1 in LTR, and plus the width
        // otherwise. For example, w 0 in LTR with width 300 moves the view 300 right.
        view.offsetLeftAndRight((!(this.swipeBehavior.w == 0 && isRtl) && !(this.swipeBehavior.w == 1 && !isRtl)) ? view.getWidth() : -view.getWidth());
        view.setAlpha(0.0f);
        e_2 listener = this.swipeBehavior.t;
        if (listener != null) {
            listener.a(view);
        }
        return true;
    }
}
