package settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Stand-in for the terminal emulator's settings (TermOnePlus's TermSettings; the module is not on
 * the class path): the default preferences a session and its view read.
 */
public class SettingsProvider {
    public final SharedPreferences prefs;

    public SettingsProvider(Context context) {
        this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }
}
