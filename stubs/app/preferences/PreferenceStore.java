package app.preferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the terminal emulator's settings store: the app's default shared preferences.
 */
public final class PreferenceStore {
    public static String fileName(Context context) {
        return context.getPackageName() + "_preferences";
    }

    public static SharedPreferences get(Context context) {
        return context.getSharedPreferences(fileName(context), Context.MODE_PRIVATE);
    }
}
