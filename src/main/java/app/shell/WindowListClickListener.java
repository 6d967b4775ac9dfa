/*
 * Reacts to any click by calling selectWindow(-1) on the owning window list activity.
 */
package app.shell;

import android.view.View;

import com.termoneplus.WindowListActivity;

public final class WindowListClickListener implements View.OnClickListener {
    public final WindowListActivity activity;

    public WindowListClickListener(WindowListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.selectWindow(-1);
    }
}
