package jackpal.androidterm;

import android.content.Context;
import android.util.DisplayMetrics;
import jackpal.androidterm.emulatorview.EmulatorView;
import jackpal.androidterm.emulatorview.TermSession;
import settings.SettingsProvider;

/**
 * Stand-in for TermOnePlus's TermView (not on the class path): the emulator view that applies the
 * terminal settings.
 */
public class TermView extends EmulatorView {
    public TermView(Context context, TermSession session, DisplayMetrics metrics) {
        super(context, session, metrics);
    }

    public void updatePrefs(SettingsProvider settings) {
        setTypeface(android.graphics.Typeface.MONOSPACE);
    }
}
