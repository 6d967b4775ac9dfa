package org.renpy.android;

import android.app.Activity;

/**
 * Stand-in for python-for-android's legacy org.renpy PythonActivity (not on the class path): only
 * the static activity handle.
 */
public class PythonActivity {
    public static Activity mActivity;
}
