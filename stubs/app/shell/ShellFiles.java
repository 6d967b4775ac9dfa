package app.shell;

import java.io.File;

/**
 * Stand-in for the terminal emulator's file helper: makes sure a directory exists.
 */
public final class ShellFiles {
    public static boolean ensureDirectory(File dir) {
        return dir.isDirectory() || dir.mkdirs();
    }
}
