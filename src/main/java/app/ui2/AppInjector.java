/*
 * Injection contract through which a component fills in the App instance.
 */
package app.ui2;

import iiec.App;

public interface AppInjector {
    void injectApp(App app);
}
