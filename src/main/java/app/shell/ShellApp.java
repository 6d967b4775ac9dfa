/*
 * Prepares the app's shell at startup. initialize fills the shared static directory fields and
 * shellEnvironment, migrates old preference keys and theme settings, and copies the skel assets as
 * hidden files into the home directory. If the bundled helper cannot run from the native library
 * directory, it copies it to a private directory. Last it writes the etc/mkshrc startup script.
 * extractAsset is the per-asset copier, and closeQuietly releases streams after failures.
 */
package app.shell;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;

import app.lifecycle.PrefFileFilter;
import app.log.MigrationLog;
import app.overlay.state.ResourceIds;
import app.preferences.PreferenceStore;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public final class ShellApp extends Application {
    public static ShellEnvironment shellEnvironment;
    public static File dataDir;
    /**
     * Holds the app's native library directory until initialize switches it to dataDir/.x, when
     * the helper there cannot be executed in place.
     */
    public static File nativeLibDir;
    public static File etcDir;

    /**
     * Copies asset skel/name to the hidden file homeDir/.name, so skel/x becomes homeDir/.x. An
     * existing file is kept untouched and counts as success. On an I/O error the streams are
     * closed and the partial file deleted, so a later run starts afresh; false tells the caller to
     * stop.
     */
    public static final boolean extractAsset(final String homeDir, final AssetManager am, final String name) {
        final File dest = new File(homeDir, "." + name);
        if (dest.exists()) {
            return true;
        }

        final String assetName = "skel/" + name;
        final byte[] buffer = new byte[32768];
        OutputStream os = null;
        InputStream is = null;
        int read;

        try {
            os = Files.newOutputStream(dest.toPath());

            is = am.open(assetName, AssetManager.ACCESS_BUFFER);
            // read returns -1 at end of stream, which ends the copy.
            while ((read = is.read(buffer, 0, buffer.length)) > 0) {
                os.write(buffer, 0, read);
            }

            is.close();
            os.close();
            return true;
        } catch (IOException e) {
            closeQuietly(is);
            closeQuietly(os);
            dest.delete();
            return false;
        }
    }

    private static void closeQuietly(final Closeable c) {
        if (c == null)
            return;
        try {
            c.close();
        } catch (IOException ignored) {
        }
    }

    /**
     * Fills the static directory fields and shellEnvironment, so it must run before anything reads
     * them.
     */
    public static void initialize(Application app) {
        app.registerActivityLifecycleCallbacks(new ResourceIds.ActivityCallbacks());

        dataDir = app.getFilesDir().getParentFile();
        etcDir = new File(dataDir, "etc");
        nativeLibDir = new File(app.getApplicationInfo().nativeLibraryDir);
        app.getCacheDir();
        SharedPreferences prefs = PreferenceStore.get(app.getApplicationContext());
        SharedPreferences.Editor e = prefs.edit();
        // p records whether any edit was queued, so apply runs only when something changed.
        boolean p = false;
        String hv = app.getString(2131951789);
        // The home-directory key is written only when absent, pointing at the private HOME
        // directory; later runs keep the stored value.
        if (!prefs.contains(hv)) {
            e.putString(hv, app.getDir("HOME", Context.MODE_PRIVATE).getAbsolutePath());
            p = true;
        }
        if (prefs.contains("allow_prepend_path")) {
            e.remove("allow_prepend_path");
            p = true;
        }
        if (prefs.contains("do_path_extensions")) {
            e.remove("do_path_extensions");
            p = true;
        }
        if (p)
            e.apply();
        shellEnvironment = new ShellEnvironment(app, prefs);

        prefs = app.getSharedPreferences("file_selection", MODE_PRIVATE);
        if (prefs.contains("light_theme")) {
            /* migrate "File Selection" theme settings */
            boolean lightMode = prefs.getBoolean("light_theme", false);
            MigrationLog.log(app.getApplicationContext(), "Migrate \"File Selection\" theme mode");
            // commit writes synchronously, so the removal is on disk before the matching
            // preference files are deleted below.
            prefs.edit().remove("light_theme").commit();
            File d = new File(app.getFilesDir().getParentFile(), "shared_prefs");
            File[] f = d.listFiles(new PrefFileFilter());
            if (f != null) {
                int x = 0, y = f.length;
                for (; x < y; ++x)
                    f[x].delete();
            }
            // The old boolean is carried over as thememode light or dark in the main preference
            // file.
            prefs = app.getSharedPreferences(PreferenceStore.fileName(app), MODE_PRIVATE);
            e = prefs.edit();
            if (lightMode)
                e.putString("thememode", "light");
            else
                e.putString("thememode", "dark");
            e.apply();
        }

        ShellFiles.ensureDirectory(etcDir);

        // Reads back the home path stored above; the empty default applies only if the key is
        // missing.
        String homeDir = PreferenceStore.get(app.getApplicationContext()).getString(app.getString(2131951789), "");
        final AssetManager am = app.getAssets();
        try {
            final String[] d = am.list("skel");
            // Extraction stops at the first asset that fails, and errors listing the skel folder
            // are ignored.
            if (d != null)
                for (String name : d)
                    if (!extractAsset(homeDir, am, name))
                        break;
        } catch (Exception ignored) {
        }
        File r = new File(nativeLibDir, "libexec-t1plus.so");
        if (!r.canExecute()) {
            /* helper is not executable in place: copy it into a private directory */
            ShellFiles.ensureDirectory(nativeLibDir = new File(dataDir, ".x"));
            File trg = new File(nativeLibDir, r.getName());
            File bakFile = new File(trg.getAbsolutePath() + "-bak");
            // An existing copy is first renamed to a -bak file; if that rename fails, the copy is
            // skipped and the old file stays.
            if (!trg.exists() ? true : trg.renameTo(bakFile)) {
                OutputStream os = null;
                InputStream is = null;
                boolean copied = false;
                try {
                    final byte[] buffer = new byte[32768];
                    int read;
                    os = Files.newOutputStream(trg.toPath());
                    is = Files.newInputStream(r.toPath());
                    while ((read = is.read(buffer, 0, buffer.length)) > 0) {
                        os.write(buffer, 0, read);
                    }
                    os.close();
                    is.close();
                    copied = true;

                    if (bakFile.exists())
                        bakFile.delete();

                    // The copy is made executable for all users only after it was made readable.
                    if (trg.setReadable(true))
                        trg.setExecutable(true, false);

                } catch (Exception ignored) {
                    // A failure before the copy finished removes the partial target and restores
                    // the backup.
                    if (!copied) {
                        closeQuietly(is);
                        closeQuietly(os);
                        trg.delete();
                        if (bakFile.exists())
                            bakFile.renameTo(trg);
                    }
                }
            }
        }

        List<String> lines = new ArrayList<>();
        // The system mkshrc is sourced only when ours is a different path, the environment is
        // ready and the system file exists.
        if (!new File(etcDir, "mkshrc").getPath().equals("/system/etc/mkshrc") && shellEnvironment.ready
                && new File("/system/etc/mkshrc").exists())
            lines.add(". /system/etc/mkshrc");
        lines.add("test -f ~/.shrc && . ~/.shrc");
        // This here-document sources the helper's output: it runs with the app's uid and the
        // aliases argument, and the shell evaluates what it prints.
        lines.add(". /proc/self/fd/0 <<EOF");
        lines.add("$(libexec-t1plus.so " + android.os.Process.myUid() + " aliases)");
        lines.add("EOF");

        String[] y = lines.toArray(new String[0]);
        r = new File(etcDir, "mkshrc");
        try {
            // A failure to open the file is ignored, leaving any previous script in place.
            final PrintWriter w = new PrintWriter(r);
            for (final String line : y)
                w.println(line);
            w.flush();
            w.close();
            // The script is readable by its owner only.
            r.setReadable(true, true);
        } catch (IOException ex) {
        }
    }
}
