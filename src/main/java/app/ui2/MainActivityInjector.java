/*
 * Injection contract for MainActivity; MainComponent fills it from app-level providers.
 */
package app.ui2;

import iiec.MainActivity;

public interface MainActivityInjector {
    void injectMainActivity(MainActivity mainActivity);
}
