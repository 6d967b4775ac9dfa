package jackpal.androidterm;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.ResultReceiver;
import app.termservice.TerminalStub;

/**
 * Stand-in for TermOnePlus's terminal service (not on the class path): it hands other apps the
 * ITerminal binder (app.termservice.TerminalStub); the callback tells the caller when its session
 * ends.
 */
public class TermService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return new TerminalBinder(this);
    }

    public static class TerminalBinder extends TerminalStub {
        public final TermService outer;

        public TerminalBinder(TermService outer) {
            this.outer = outer;
        }
    }

    public class SessionCallback {
        public final PendingIntent result;
        public final ResultReceiver exitReceiver;

        public SessionCallback(PendingIntent result, ResultReceiver exitReceiver) {
            this.result = result;
            this.exitReceiver = exitReceiver;
        }

        public void onSessionFinish() {
            if (exitReceiver != null) exitReceiver.send(0, null);
        }
    }
}
