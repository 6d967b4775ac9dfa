package com.termoneplus;

import android.app.Activity;

/**
 * Stand-in for TermOnePlus's activity that shows a session another app opened (not on the class
 * path); only the launch target of the PendingIntent app.termservice.TerminalStub builds.
 */
public class RemoteSession extends Activity {
}
