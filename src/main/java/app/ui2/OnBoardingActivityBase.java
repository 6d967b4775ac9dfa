/*
 * ComponentActivity base for onboarding that creates its activity component manager on first
 * demand, injects the activity once via OnBoardingActivityListener, and ties the saved-state
 * holder to the activity's lifetime. The order follows the lifecycle: the listener added in the
 * constructor triggers manager creation, onCreate reads the holder after super.onCreate, and
 * onDestroy clears it.
 */
package app.ui2;

import android.os.Bundle;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class OnBoardingActivityBase extends ComponentActivity implements GeneratedComponentManager<Object> {
    public SavedStateHandleHolder componentManager;
    /**
     * Volatile so the double-checked locking in getActivityComponentManager never hands out a
     * half-built manager.
     */
    public volatile ActivityComponentManager activityComponentManager;
    public final Object lock = new Object();
    /**
     * Guard flag flipped by OnBoardingActivityListener so injection runs at most once per
     * instance.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return getActivityComponentManager().generatedComponent();
    }

    public OnBoardingActivityBase() {
        addOnContextAvailableListener(new OnBoardingActivityListener(this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        // super.onCreate runs first, so the context listener has already injected before the
        // holder is fetched.
        super.onCreate(bundle);
        SavedStateHandleHolder created = getActivityComponentManager().getSavedStateHandleHolder();
        this.componentManager = created;
        if (created.isInvalid()) {
            SavedStateHandleHolder holder = this.componentManager;
            holder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    public final ActivityComponentManager getActivityComponentManager() {
        if (this.activityComponentManager == null) {
            synchronized (this.lock) {
                // Re-checked under the lock so concurrent first calls create only one manager.
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.activityComponentManager;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.componentManager;
        // Skipped when onCreate did not get as far as storing a holder.
        if (holder != null) {
            holder.clear();
        }
    }
}
