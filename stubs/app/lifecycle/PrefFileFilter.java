package app.lifecycle;

import java.io.File;
import java.io.FileFilter;

/**
 * Stand-in for the terminal emulator's filter of the old "File Selection" preference files.
 */
public final class PrefFileFilter implements FileFilter {
    @Override
    public boolean accept(File file) {
        return file.getName().startsWith("file_selection");
    }
}
