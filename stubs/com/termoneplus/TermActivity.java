package com.termoneplus;

import android.app.Activity;

/**
 * Stand-in for the TermOnePlus terminal emulator's activity (an external module not on the class
 * path). It is only the launch target of the Run, shell and REPL intents; it shows no terminal.
 */
public class TermActivity extends Activity {
}
