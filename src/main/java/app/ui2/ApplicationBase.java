/*
 * Application base whose onCreate injects the App through the lazily built component before the
 * base onCreate runs. generatedComponent() and onCreate read the same componentHolder, so they
 * share one component.
 */
package app.ui2;

import bin.ghost.BaseApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

import iiec.App;

public abstract class ApplicationBase extends BaseApplication implements GeneratedComponentManager<Object> {
    public boolean created = false;
    // The app component is built on first use, from this application as its context.
    public final ApplicationComponentManager componentHolder = new ApplicationComponentManager(
            () -> new AppComponent2(new ApplicationContextModule(this)));

    public ApplicationBase() {
        super(0);
    }

    @Override
    public final Object generatedComponent() {
        return this.componentHolder.generatedComponent();
    }

    @Override
    public void onCreate() {
        // Inject the application only once
        if (!this.created) {
            // Set before injecting, so a throwing injection is not retried; the cast below
            // requires this object to be an App.
            this.created = true;
            ((AppInjector) componentHolder.generatedComponent()).injectApp((App) this);
        }
        // Runs after injection, so BaseApplication.onCreate already sees an injected App.
        super.onCreate();
    }
}
