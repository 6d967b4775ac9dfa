/*
 * Runnable that drains an input stream line by line and logs each line at error level under the
 * installer's tag.
 */
package app.ui2;

import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

public final class ErrorStreamLogger implements Runnable {
    public final InputStream error;
    public final PythonInstaller installer;

    public ErrorStreamLogger(InputStream inputStream, PythonInstaller pythonInstaller) {
        this.error = inputStream;
        this.installer = pythonInstaller;
    }

    @Override
    public final void run() {
        BufferedReader reader = new BufferedReader(new InputStreamReader(this.error));
        while (true) {
            try {
                String line = reader.readLine();
                if (line != null) {
                    Log.e(this.installer.tag, line);
                } else {
                    // At end of stream the stream is closed and the run ends.
                    this.error.close();
                    return;
                }
            } catch (Exception e) {
                // Any read or close failure prints the trace and ends the run; only a clean end of
                // stream reaches the close call.
                e.printStackTrace();
                return;
            }
        }
    }
}
