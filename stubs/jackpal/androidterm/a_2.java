package jackpal.androidterm;

import android.os.ParcelFileDescriptor;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import jackpal.androidterm.emulatorview.TermSession;
import settings.SettingsProvider;

/**
 * Stand-in for TermOnePlus's session over a pseudo-terminal descriptor (not on the class path).
 * The real one reads the program's output from the pty master; here the output reaches the
 * session through com.termoneplus.Process.Native, which finds the session by its descriptor.
 */
public class a_2 extends TermSession {
    private static final Map<Integer, a_2> sessions = new ConcurrentHashMap<>();
    public final ParcelFileDescriptor pfd;
    public final String title;

    public a_2(ParcelFileDescriptor pfd, SettingsProvider settings, String title) {
        this.pfd = pfd;
        this.title = title;
        sessions.put(pfd.getFd(), this);
    }

    public static a_2 forFd(int fd) {
        return sessions.get(fd);
    }
}
