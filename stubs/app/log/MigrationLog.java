package app.log;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the terminal emulator's migration log: writes to the system log.
 */
public final class MigrationLog {
    public static void log(Context context, String message) {
        Log.i("Migration", message);
    }
}
