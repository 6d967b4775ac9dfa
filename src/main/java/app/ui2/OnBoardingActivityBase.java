package app.ui2;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

/**
 * Base for OnBoardingActivity. It injects through a context-available listener and owns the
 * component manager.
 */
public abstract class OnBoardingActivityBase extends c.j implements L5.b_2 {
    public I5.f_2 componentManager;
    public volatile I5.a_2 activityComponentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final Object b() {
        return getActivityComponentManager().b();
    }

    public OnBoardingActivityBase() {
        // Registered in the constructor so the listener exists before any context-available
        // dispatch.
        addOnContextAvailableListener(new OnBoardingActivityListener(this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return H5.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs after super.onCreate(). The manager is kept so onDestroy can release it.
        I5.f_2 created = getActivityComponentManager().c();
        this.componentManager = created;
        if (created.b()) {
            I5.f_2 holder = this.componentManager;
            holder.c(getDefaultViewModelCreationExtras());
        }
    }

    /**
     * Double-checked lazy init. The volatile field and the lock ensure only one manager is ever
     * published.
     */
    public final I5.a_2 getActivityComponentManager() {
        if (this.activityComponentManager == null) {
            synchronized (this.lock) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = new I5.a_2(this);
                }
            }
        }
        return this.activityComponentManager;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        I5.f_2 holder = this.componentManager;
        // Null if onCreate did not reach the assignment.
        if (holder != null) {
            holder.a();
        }
    }
}
