/*
 * Implements every activity lifecycle callback with an empty body, so registering
 * ActivityCallbacks records nothing.
 */
package app.overlay.state;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Stand-in for the terminal emulator's activity tracking (its window list); nothing is tracked.
 */
public final class ResourceIds {
    public static final class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
        @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }
        @Override public void onActivityStarted(Activity activity) { }
        @Override public void onActivityResumed(Activity activity) { }
        @Override public void onActivityPaused(Activity activity) { }
        @Override public void onActivityStopped(Activity activity) { }
        @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
        @Override public void onActivityDestroyed(Activity activity) { }
    }
}
