package jackpal.androidterm.emulatorview;

import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the terminal emulator's session (jackpal emulatorview, not on the class path): it
 * keeps the program's output as plain text (no escape sequences are interpreted) and what is
 * typed into it.
 */
public class TermSession {
    private final StringBuilder transcript = new StringBuilder();
    private final StringBuilder typed = new StringBuilder();
    private Runnable updateListener;

    /** Output from the program: appended to the transcript. */
    public void processInput(byte[] buffer, int offset, int count) {
        synchronized (transcript) {
            transcript.append(new String(buffer, offset, count, StandardCharsets.UTF_8));
        }
        if (updateListener != null) updateListener.run();
    }

    public String getTranscriptText() {
        synchronized (transcript) {
            return transcript.toString();
        }
    }

    /** Input typed into the terminal. */
    public void write(String data) {
        typed.append(data);
    }

    public String getTypedText() {
        return typed.toString();
    }

    private boolean finished;

    /** Ends the session (the real one also kills its process and closes the pty). */
    public void finish() {
        finished = true;
    }

    public boolean isFinished() {
        return finished;
    }

    public void setUpdateListener(Runnable listener) {
        this.updateListener = listener;
    }
}
