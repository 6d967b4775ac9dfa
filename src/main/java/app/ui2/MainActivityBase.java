package app.ui2;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

/**
 * Base for MainActivity. It injects in the context-available callback and owns the activity
 * component manager.
 */
public abstract class MainActivityBase extends EditorTabBase implements L5.b_2 {
    public I5.f_2 componentManager;
    public volatile I5.a_2 activityComponentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final Object b() {
        return getActivityComponentManager().b();
    }

    public MainActivityBase() {
        // Registered in the constructor so the listener exists before any context-available
        // dispatch.
        addOnContextAvailableListener(new MainActivityListener(this));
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
     * Double-checked lazy init. The volatile field and the lock make every thread see one fully
     * built manager.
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
        // Null if onCreate never reached the assignment.
        if (holder != null) {
            holder.a();
        }
    }
}
