package jackpal.androidterm;

import android.os.ParcelFileDescriptor;
import jackpal.androidterm.emulatorview.TermSession;

/**
 * Stand-in for TermOnePlus's task that opens a session over a caller's pty descriptor (not on the
 * class path): it makes a session window named after the caller; no emulator shows it here.
 */
public class PathType implements Runnable {
    public final TermService.TerminalBinder binder;
    public final ParcelFileDescriptor descriptor;
    public final String callerLabel;
    public final String windowId;
    public final TermService.SessionCallback callback;
    public TermSession session;

    public PathType(TermService.TerminalBinder binder, ParcelFileDescriptor descriptor, String callerLabel, String windowId,
                    TermService.SessionCallback callback) {
        this.binder = binder;
        this.descriptor = descriptor;
        this.callerLabel = callerLabel;
        this.windowId = windowId;
        this.callback = callback;
    }

    @Override
    public void run() {
        session = new TermSession();
    }
}
