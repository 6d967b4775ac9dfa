package app.ui2;

import bin.ghost.BaseApplication;

import iiec.App;

/**
 * Subclasses must be App, because onCreate casts this to App.
 */
public abstract class ApplicationBase extends BaseApplication implements L5.b_2 {
    public boolean created = false;
    public final I5.e_2 componentHolder = new I5.e_2(new Object() {
    });

    public ApplicationBase() {
        super(0);
    }

    @Override
    public final Object b() {
        return this.componentHolder.b();
    }

    @Override
    public void onCreate() {
        // Inject the application only once
        if (!this.created) {
            // The flag is set before injecting, and injection finishes before super.onCreate()
            // runs.
            this.created = true;
            ((AppInjector) componentHolder.b()).injectApp((App) this);
        }
        super.onCreate();
    }
}
