/*
 * Runnable that reads an input stream line by line, reports each line to the listener with the
 * status "Extracting python", then logs it at debug level under the installer's tag.
 */
package app.ui2;

import app.viewmodel.InstallProgressListener;

import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

public final class PythonOutputLogger implements Runnable {
    public final InputStream input;
    public final InstallProgressListener listener;
    public final PythonInstaller installer;

    public PythonOutputLogger(InputStream inputStream, InstallProgressListener progressListener, PythonInstaller pythonInstaller) {
        this.input = inputStream;
        this.listener = progressListener;
        this.installer = pythonInstaller;
    }

    @Override
    public final void run() {
        BufferedReader reader = new BufferedReader(new InputStreamReader(this.input));
        while (true) {
            try {
                String line = reader.readLine();
                if (line != null) {
                    // The listener hears each line before it is logged, so a throwing listener
                    // ends the run without logging that line.
                    this.listener.onStatus("Extracting python", line);
                    Log.d(this.installer.tag, line);
                } else {
                    // The stream is closed only at end of input.
                    this.input.close();
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
    }
}
