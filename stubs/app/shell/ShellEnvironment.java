package app.shell;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the terminal emulator's shell environment (the TermOnePlus module is not on the
 * class path). No emulator environment is set up here, so it is never ready.
 */
public final class ShellEnvironment {
    public final boolean ready = false;

    public ShellEnvironment(Context context, SharedPreferences preferences) {
    }
}
