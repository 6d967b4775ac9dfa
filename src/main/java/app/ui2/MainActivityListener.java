package app.ui2;

import iiec.MainActivity;

public final class MainActivityListener implements e.b_2 {
    public final MainActivityBase activity;

    public MainActivityListener(MainActivityBase mainActivityBase) {
        this.activity = mainActivityBase;
    }

    /**
     * Called when the context becomes available. The flag turns later calls into no-ops.
     */
    @Override
    public final void a(c.j componentActivity) {
        MainActivityBase mainActivityBase = this.activity;
        if (mainActivityBase.injected) {
            return;
        }
        // The flag is set first. The cast requires this base to be a MainActivity.
        mainActivityBase.injected = true;
        ((MainActivityInjector) mainActivityBase.b()).injectMainActivity((MainActivity) mainActivityBase);
    }
}
