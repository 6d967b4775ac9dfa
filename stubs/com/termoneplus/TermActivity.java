package com.termoneplus;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.widget.ScrollView;
import android.widget.TextView;
import app.runtime.CommonPaths;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import storage.AppStorage;

/**
 * Stand-in for the TermOnePlus terminal emulator's activity (an external module not on the class
 * path), the launch target of Run, shell and REPL. Like the real one it reads the session the app
 * set in AppStorage.paths: the shell line in currentDir ("executable [argv0]") and the initial
 * command workingDir + prompt, typed into the shell once it starts; it runs them with the app's
 * environment and shows the output as plain text (escape sequences dropped). No keyboard here:
 * write() types into the program.
 */
public class TermActivity extends Activity {
    public TextView output;
    public java.lang.Process process;
    private final StringBuilder transcript = new StringBuilder();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        output = new TextView(this);
        output.setTypeface(Typeface.MONOSPACE);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(output);
        setContentView(scroll);

        CommonPaths paths = AppStorage.paths;
        String[] shell = paths.getCurrentDir().trim().split(" +");
        List<String> command = new ArrayList<>();
        command.add(shell[0]);
        // Java cannot set argv[0]; busybox takes the applet name as its first argument instead.
        if (shell.length > 1 && !new File(shell[0]).getName().equals(shell[1])) command.add(shell[1]);
        try {
            ProcessBuilder builder = new ProcessBuilder(command).redirectErrorStream(true).directory(paths.getHomeDir());
            builder.environment().clear();
            for (String entry : paths.getEnvArray()) {
                int eq = entry.indexOf('=');
                builder.environment().put(entry.substring(0, eq), entry.substring(eq + 1));
            }
            process = builder.start();
            String initial = paths.getWorkingDir() + paths.getPrompt();
            if (!initial.trim().isEmpty()) write(initial.trim() + "\n");
            Thread reader = new Thread(this::pump, "TermOutput");
            reader.setDaemon(true);
            reader.start();
        } catch (Exception e) {
            Log.e("TermActivity", "cannot start " + command, e);
            output.setText(String.valueOf(e));
        }
    }

    private void pump() {
        byte[] buffer = new byte[4096];
        try (InputStream in = process.getInputStream()) {
            int n;
            while ((n = in.read(buffer)) > 0) {
                String text = new String(buffer, 0, n, StandardCharsets.UTF_8).replaceAll("\u001b\\[[0-9;?]*[A-Za-z]", "");
                synchronized (transcript) {
                    transcript.append(text);
                }
                runOnUiThread(() -> output.setText(getTranscript()));
            }
        } catch (Exception e) {
            Log.w("TermActivity", "output closed", e);
        }
    }

    public String getTranscript() {
        synchronized (transcript) {
            return transcript.toString();
        }
    }

    /** Types text into the program. */
    public void write(String text) {
        try {
            OutputStream in = process.getOutputStream();
            in.write(text.getBytes(StandardCharsets.UTF_8));
            in.flush();
        } catch (Exception e) {
            Log.w("TermActivity", "input closed", e);
        }
    }

    /** Ctrl-D: ends the program's input. */
    public void sendEof() {
        try {
            process.getOutputStream().close();
        } catch (Exception e) {
            Log.w("TermActivity", "input closed", e);
        }
    }

    @Override
    protected void onDestroy() {
        if (process != null) process.destroy();
        super.onDestroy();
    }
}
