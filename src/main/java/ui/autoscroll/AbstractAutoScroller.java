/*
 * Scrolls a list automatically while a touch stays near its top or bottom edge. onTouch turns each
 * down or move position into per-axis velocities with computeVelocity. When the list can move that
 * way, it starts ScrollRunnable after the tap timeout or at once. The runnable reposts itself
 * every animation frame and scrolls by elapsed time times velocity times a ramp factor from
 * ScrollState. An up or cancel event records a stop time, after which the ramp eases the speed to
 * zero and the runnable stops. The instance must be a ListAutoScroller, because the scroll checks
 * and the scrolling cast to it.
 */
package ui.autoscroll;

import android.content.res.Resources;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.widget.ListView;

import widget.ScrollingListView;

public abstract class AbstractAutoScroller implements View.OnTouchListener {

    public static final int DEFAULT_DELAY = ViewConfiguration.getTapTimeout();
    private static final int DEFAULT_RAMP_UP = 500;
    private static final int DEFAULT_RAMP_DOWN = 500;
    /**
     * The per-frame speed scale is 4r - 4r², r being the ramp: 0 at r 0, a peak of 1 at r 0.5, and
     * 0 again at r 1.
     */
    private static final int STATE_MUL_CONST_A = 4;
    private static final int STATE_MUL_CONST_B = -4;
    /**
     * Ramp-up climbs only to this value, the peak of the speed scale.
     */
    private static final float STATE_RAMP_PRE = .5f;

    private static final int EDGE_OUTSIDE = 0;
    private static final int EDGE_INSIDE = 1;
    /**
     * The constructor fixes edgeType at EDGE_INSIDE.
     */
    private static final int EDGE_INSIDE_EXTEND = 2;

    public final ScrollState state = new ScrollState();

    public final AccelerateInterpolator interpolator = new AccelerateInterpolator();

    /**
     * enabled starts false, and onTouch ignores events until it is set. justStarted is set when a
     * start is scheduled and cleared by the runnable's first run.
     */
    public boolean enabled, scrolling, justStarted;

    /**
     * Makes the first scrolling frame send the list one ACTION_CANCEL per gesture.
     */
    public boolean needsCancel;

    public final int edgeType;

    /**
     * In these per-axis arrays, index 0 is x and index 1 is y, matching computeVelocity's
     * direction argument.
     */
    public final float[] relativeVelocity = new float[]{0.0f, 0.0f};
    public final float[] maxDistance = new float[]{Float.MAX_VALUE, Float.MAX_VALUE};
    public final float[] acceleration = new float[]{0, 0};
    public final float[] minVelocity = new float[]{0.0f, 0.0f};
    public final float[] maxVelocity = new float[]{Float.MAX_VALUE, Float.MAX_VALUE};

    public ScrollRunnable scrollRunnable;

    /**
     * Prevents a second delayed start within one gesture; ACTION_DOWN resets it.
     */
    public boolean startPosted;

    public final int delayMillis;

    public AbstractAutoScroller(final ListView view) {
        state.startTime = Long.MIN_VALUE;
        state.stopTime = -1L;
        state.lastUpdateTime = 0L;
        this.listView = view;
        float density = Resources.getSystem().getDisplayMetrics().density;
        // Speeds are given in dp per second, rounded to whole pixels per second and stored as
        // pixels per millisecond. At density 2, 1575 dp becomes 3150.5, truncated to 3150, giving
        // 3.15 px/ms; 315 dp gives 0.63 px/ms.
        float maxV = 1575 * density;
        float minV = 315 * density;
        final float[] maxVelocity = this.maxVelocity;
        final float[] minVelocity = this.minVelocity;
        maxV += 0.5f;
        maxV = (int) maxV / 1000.0f;
        maxVelocity[0] = maxV;
        maxVelocity[1] = maxV;
        minV += 0.5f;
        minV = (int) minV / 1000.0f;
        minVelocity[0] = minV;
        minVelocity[1] = minV;
        edgeType = 1;
        this.maxDistance[0] = Float.MAX_VALUE;
        this.maxDistance[1] = Float.MAX_VALUE;
        // The edge zone is a fifth of the view's size on each axis, and the speed is 0.001 of the
        // list size per millisecond before clamping.
        this.relativeVelocity[0] = .2f;
        this.relativeVelocity[1] = .2f;
        this.acceleration[0] = .001f;
        this.acceleration[1] = .001f;
        delayMillis = AbstractAutoScroller.DEFAULT_DELAY;
        state.rampUpMillis = AbstractAutoScroller.DEFAULT_RAMP_UP;
        state.rampDownMillis = AbstractAutoScroller.DEFAULT_RAMP_DOWN;
    }

    public static float clamp(final float number, final float min, final float max) {
        return number > max ? max : number < min ? min : number;
    }

    /**
     * Checks whether the list can still scroll in the current vertical direction.
     */
    public final boolean canScrollInDirection() {
        ScrollState state = this.state;
        // Only the sign of velocityY matters. A zero velocity gives 0/0, NaN, which casts to 0, so
        // the method returns false.
        int direction = (int) (state.velocityY / Math.abs(state.velocityY));
        float velocityX = Math.abs(state.velocityX);
        if (direction != 0) {
            final ScrollingListView list = ((ListAutoScroller) this).list;
            final int itemCount = list.getCount();
            if (itemCount == 0) return false;

            final int childCount = list.getChildCount();
            final int listTop = list.getFirstVisiblePosition();
            // Moving down needs items past the visible ones or a last child extending below the
            // list. Moving up needs hidden items above or a first child cut off at the top.
            return (direction > 0) && (
                    listTop + childCount < itemCount || list.getChildAt(childCount - 1).getBottom() > list.getHeight()
            ) || (
                    direction < 0 && (
                            listTop > 0 || list.getChildAt(0).getTop() < 0)
            );
        } else {
            return false;
        }
    }

    public final float computeVelocity(final float pos, final float size, final float listSize, final int direction) {
        // Example at density 2 with a 1000 px view and list: the edge zone is 0.2 × 1000 = 200 px.
        // A touch at 50 scores 1 - 50/200 = 0.75 from the near edge and 0 from the far one, so
        // distance is -0.75. Squaring it gives 0.5625, and times 1000 × 0.001 that is 0.5625
        // px/ms. That is raised to the 0.63 minimum and returned as -0.63.
        final float maxDistance = clamp(relativeVelocity[direction] * size, 0.0f, this.maxDistance[direction]);
        final float distance1 = computeRelativeDistance(pos, maxDistance);
        final float distance2 = computeRelativeDistance(size - pos, maxDistance);
        final float distance = distance2 - distance1;
        float velocity = 0.0f;
        if (distance < 0.0f) velocity = -interpolator.getInterpolation(-distance);
        else if (distance > 0.0f) velocity = interpolator.getInterpolation(distance);
        final float clampedVelocity = clamp(velocity, -1.0f, 1.0f);
        // A touch outside both edge zones yields 0, so no minimum speed is forced.
        if (clampedVelocity == 0.0f) return 0.0f;
        float accel = acceleration[direction];
        float minV = minVelocity[direction];
        float maxV = maxVelocity[direction];
        float absVelocity = listSize * accel;
        return clampedVelocity > 0.0f ?
                clamp(clampedVelocity * absVelocity, minV, maxV) :
                -clamp(-clampedVelocity * absVelocity, minV, maxV);
    }

    /**
     * Returns 1 at the edge, falling linearly to 0 at maxDistance inward. A zero maxDistance
     * returns 0, which avoids dividing by zero.
     */
    public final float computeRelativeDistance(final float pos, final float maxDistance) {
        if (0.0f != maxDistance) {
            switch (edgeType) {
                case EDGE_OUTSIDE:
                case EDGE_INSIDE:
                    if (pos < maxDistance) {
                        if (pos >= 0.0f) return (1.0f - pos / maxDistance);
                        // A touch beyond the view's edge counts as full strength only while
                        // already scrolling, so dragging past the edge keeps the speed.
                        if (scrolling && edgeType == EDGE_INSIDE) return 1.0f;
                    }
                    break;
                case EDGE_INSIDE_EXTEND:
                    if (pos < 0.0f) return pos / -maxDistance;
                    break;
            }
        }
        return 0.0f;
    }

    public final void updateScrollState() {
        // On a release before the delayed start ran, clearing scrolling makes the pending run
        // return at once.
        if (justStarted) {
            scrolling = false;
            return;
        }

        final ScrollState state = this.state;
        final long systemMillis = AnimationUtils.currentAnimationTimeMillis();
        // Released 300 ms after the start, elapsedMillis is 300. After 800 ms it is capped at
        // rampDownMillis, 500, so slowing down takes as long as speeding up did, at most half a
        // second.
        final int millis = (int) (systemMillis - state.startTime);
        state.elapsedMillis = millis > state.rampDownMillis ?
                state.rampDownMillis : Math.max(millis, 0);
        // The ramp at release is saved before stopTime is set, so computeRamp still takes the
        // ramp-up branch here.
        state.ramp = state.computeRamp(systemMillis);

        state.stopTime = systemMillis;
    }

    public final ListView listView;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (enabled) {
            switch (event.getActionMasked()) {
                // There is no break: a down event resets the per-gesture flags and then runs the
                // move handling.
                case MotionEvent.ACTION_DOWN:
                    needsCancel = true;
                    startPosted = false;
                case MotionEvent.ACTION_MOVE:
                    final float x = event.getX();
                    final float velocityX = computeVelocity(x, view.getWidth(), listView.getWidth(), 0);
                    final float velocityY = computeVelocity(event.getY(), view.getHeight(), listView.getHeight(), 1);
                    final ScrollState scrollState = state;
                    scrollState.velocityX = velocityX;
                    scrollState.velocityY = velocityY;
                    if (!scrolling && canScrollInDirection()) {
                        if (scrollRunnable == null) {
                            scrollRunnable = new ScrollRunnable();
                        }
                        scrolling = true;
                        justStarted = true;
                        // The first start waits one tap timeout, so a brief tap near the edge ends
                        // before scrolling; later starts in the same gesture run at once.
                        if (!startPosted && delayMillis > 0) {
                            listView.postOnAnimationDelayed(scrollRunnable, delayMillis);
                        } else {
                            scrollRunnable.run();
                        }
                        startPosted = true;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    updateScrollState();
                    break;
            }
        }
        // Returning false lets the view handle the touch as well.
        return false;
    }

    public final class ScrollRunnable implements Runnable {
        @Override
        public final void run() {
            if (!scrolling) return;
            if (justStarted) {
                justStarted = false;
                final ScrollState state = AbstractAutoScroller.this.state;
                // These lines set the timing on the first frame; computeRamp below replaces the
                // 0.5 ramp.
                final long nowMillis = state.startTime = AnimationUtils.currentAnimationTimeMillis();
                state.stopTime = -1;
                state.lastUpdateTime = nowMillis;
                state.ramp = .5f;
            }
            final ScrollState scrollState = state;
            // Scrolling stops once the slow-down time after release has passed, or once the list
            // reaches its end.
            if ((scrollState.stopTime > 0L && AnimationUtils.currentAnimationTimeMillis() > scrollState.stopTime + scrollState.elapsedMillis) || !canScrollInDirection()) {
                scrolling = false;
                return;
            }
            final ListView listView = AbstractAutoScroller.this.listView;
            if (needsCancel) {
                needsCancel = false;
                final long nowMillis = SystemClock.uptimeMillis();
                // The synthetic cancel makes the list stop treating the finger as its own touch
                // gesture.
                final MotionEvent cancel = MotionEvent.obtain(nowMillis, nowMillis, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
                listView.onTouchEvent(cancel);
                cancel.recycle();
            }
            if (scrollState.lastUpdateTime == 0L) {
                throw new RuntimeException("Cannot compute scroll delta before calling start()");
            }
            final long systemMillis = AnimationUtils.currentAnimationTimeMillis();
            final float ramp = scrollState.computeRamp(systemMillis);
            final long deltaTimeMillis = systemMillis - scrollState.lastUpdateTime;
            scrollState.lastUpdateTime = systemMillis;

            // Example: a 16 ms frame at ramp 0.25 has scale 4 × 0.25 - 4 × 0.0625 = 0.75. With
            // velocityY 0.63 that gives 16 × 0.75 × 0.63 = 7.56, truncated to 7 px.
            final int dy = (int) (deltaTimeMillis
                    * (ramp * STATE_MUL_CONST_A + STATE_MUL_CONST_B * ramp * ramp) * scrollState.velocityY);
            ((ListAutoScroller) AbstractAutoScroller.this).list.scrollListBy(dy);
            // Reposting every frame keeps scrolling until one of the checks above returns.
            listView.postOnAnimation(this);
        }
    }

    /**
     * ScrollState holds timing shared by the touch handler and the runnable. A negative stopTime
     * means the finger is still down, which selects ramp-up in computeRamp.
     */
    public static final class ScrollState {
        public long startTime;
        public long stopTime;
        public long lastUpdateTime;
        public float ramp;

        public int rampUpMillis;
        public int rampDownMillis;

        public float velocityX, velocityY;

        public int elapsedMillis;

        /**
         * Ramp-up climbs linearly to 0.5 over rampUpMillis, so 250 ms of 500 gives 0.25. After
         * stopTime, time maps from 1 - ramp up to 1. With 0.25 saved at release it starts at 0.75,
         * whose scale is still 0.75, and reaches 1, scale 0, after elapsedMillis.
         */
        public final float computeRamp(long systemMillis) {
            final long startTime = this.startTime;
            if (systemMillis < startTime) return 0.0f;

            final long stopTime = this.stopTime;
            if (stopTime < 0L || systemMillis < stopTime) {
                final float value = (systemMillis - startTime) / (float) rampUpMillis;
                return clamp(value, 0.0f, 1.0f) * STATE_RAMP_PRE;
            } else {
                final float preValue = ramp;
                final float value = (systemMillis - stopTime) / (float) elapsedMillis;
                return clamp(value, 0.0f, 1.0f) * preValue + (1.0f - preValue);
            }
        }
    }
}
