package org.kivy.android;

import android.app.Activity;

/**
 * Stand-in for python-for-android's PythonActivity (the SDL bootstrap, not on the class path):
 * only the static activity handle that Python code reaches through pyjnius.
 */
public class PythonActivity {
    public static Activity mActivity;
}
