package com.termoneplus;

import android.app.Activity;
import android.content.Intent;

/**
 * Stand-in for TermOnePlus's window list screen (not on the class path): picking a window returns
 * its index (-1 for a new window) to the caller.
 */
public class WindowListActivity extends Activity {
    public void selectWindow(int index) {
        setResult(RESULT_OK, new Intent().putExtra("window_id", index));
        finish();
    }
}
