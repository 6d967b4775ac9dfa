/*
 * Runs a group of X_2 items together: start2 applies the shared duration and interpolator to each
 * item's view animation and starts it, cancel calls b on each item, and started blocks repeat
 * calls. listenerProxy merges the per-item callbacks into one b and one d for listener.
 */
package app.animation2;

import android.view.View;
import android.view.animation.BaseInterpolator;

import androidx.core.view.X_2;

import app.animation.ViewAnimationListener;

import java.util.ArrayList;

public final class ViewAnimationSet {
    public final ArrayList<X_2> views = new ArrayList<>();
    public BaseInterpolator interpolator;

    public ViewAnimationListener listener;
    public boolean started;

    // Reports the first start and the end of the last animation to the listener.
    public final ViewAnimationListener listenerProxy = new ViewAnimationListener() {
        private boolean hasStarted = false;
        private int endCount = 0;

        @Override
        public void b() {
            if (!hasStarted) {
                hasStarted = true;
                if (listener != null) {
                    listener.b();
                }
            }
        }

        @Override
        public void d() {
            endCount++;
            // d fires only when the end count reaches the item count. With three items, the third
            // d call reaches 3, notifies listener, and resets the counters and started for the
            // next run.
            if (endCount == views.size()){
                if (listener != null) {
                    listener.d();
                }
                hasStarted = false;
                endCount = 0;
                started = false;
            }
        }
    };

    /**
     * A negative value keeps each item's own duration, because start2 calls c only when this is
     * zero or more.
     */
    public long duration = -1;

    public ViewAnimationSet() {
    }

    public void cancel() {
        if (!started) {
            return;
        }
        for (X_2 item: views) {
            item.b();
        }
        started = false;
    }

    public void start2() {
        if (started) {
            return;
        }
        for (X_2 item: views) {
            if (duration >= 0) {
                item.c(duration);
            }
            if (interpolator != null) {
                View view = item.a.get();
                if (view != null) {
                    view.animate().setInterpolator(interpolator);
                }
            }
            if(listener != null) {
                item.d(listenerProxy);
            }
            View view = item.a.get();
            if (view != null) {
                view.animate().start();
            }
        }
        started = true;
    }
}
