package jackpal.androidterm.emulatorview;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.widget.TextView;

/**
 * Stand-in for the terminal emulator's view (jackpal emulatorview, not on the class path): a
 * TextView showing its session's transcript.
 */
public class EmulatorView extends TextView {
    private final TermSession session;
    private GestureDetector.OnGestureListener extGestureListener;
    private boolean selectingText;

    public EmulatorView(Context context, TermSession session, DisplayMetrics metrics) {
        super(context);
        this.session = session;
        setFocusable(true);
        session.setUpdateListener(() -> post(() -> setText(session.getTranscriptText())));
    }

    public TermSession getTermSession() {
        return session;
    }

    public void setExtGestureListener(GestureDetector.OnGestureListener listener) {
        this.extGestureListener = listener;
    }

    /** No program here asks for mouse reports. */
    public boolean isMouseTrackingActive() {
        return false;
    }

    /** The first http(s) URL on the text line at y, if any. */
    public String getURLat(float x, float y) {
        if (getLayout() == null) return null;
        int line = getLayout().getLineForVertical((int) y);
        CharSequence text = getText().subSequence(getLayout().getLineStart(line), getLayout().getLineEnd(line));
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("https?://\\S+").matcher(text);
        return m.find() ? m.group() : null;
    }

    public void toggleSelectingText() {
        selectingText = !selectingText;
        setTextIsSelectable(selectingText);
    }

    /** The next key typed is sent with Ctrl. */
    public void sendControlKey() {
    }

    /** The next key typed is sent with Fn. */
    public void sendFnKey() {
    }
}
