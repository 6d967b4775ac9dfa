/*
 * Callback that, when a runs for a button, sets the button's X translation to the bar's B(offset)
 * result. It then calls m with a no-op listener and true.
 */
package app.bottombar;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class BottomBarFabTranslationListener extends FloatingActionButton.a_2 {
    public final BottomAppBar bar;
    /**
     * Passed unchanged to B on each callback.
     */
    public final int offset;

    public BottomBarFabTranslationListener(BottomAppBar bottomAppBar, int offset) {
        this.bar = bottomAppBar;
        this.offset = offset;
    }

    @Override
    public void a(FloatingActionButton fab) {
        fab.setTranslationX(bar.B(offset));
        fab.m(new FloatingActionButton.a_2() {
            @Override
            public void b() {
                // Nothing to do when the button is shown again.
            }
        }, true);
    }
}
