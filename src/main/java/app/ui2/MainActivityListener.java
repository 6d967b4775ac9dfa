/*
 * Context-available callback that injects a MainActivity once through the activity's generated
 * component.
 */
package app.ui2;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import iiec.MainActivity;

public final class MainActivityListener implements OnContextAvailableListener {
    public final MainActivityBase activity;

    public MainActivityListener(MainActivityBase mainActivityBase) {
        this.activity = mainActivityBase;
    }

    @Override
    public final void onContextAvailable(Context context) {
        MainActivityBase mainActivityBase = this.activity;
        // Later callbacks on the same activity return here without injecting again.
        if (mainActivityBase.injected) {
            return;
        }
        // Set before injecting, so a failed injection is not retried; the cast requires the
        // activity to be a MainActivity.
        mainActivityBase.injected = true;
        ((MainActivityInjector) mainActivityBase.generatedComponent()).injectMainActivity((MainActivity) mainActivityBase);
    }
}
