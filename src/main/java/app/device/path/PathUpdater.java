/*
 * Decides whether path extensions are wanted, then collects them from other packages. The append
 * and prepend flags start from boolean resources, and saved values in the default shared
 * preferences override them. If both flags are off, the callback runs at once. Otherwise two
 * ordered broadcasts go out, both to one shared PathBroadcastReceiver, which writes the results
 * into PathState and signals the callback after both return.
 */
package app.device.path;

import android.preference.PreferenceManager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;

import androidx.appcompat.app.AppCompatActivity;

@Deprecated
public final class PathUpdater {

    public interface Callback {
        void onComplete();
    }

    /**
     * Number of outstanding broadcasts; PathBroadcastReceiver decrements it and fires the callback
     * when it reaches zero or below.
     */
    public int pendingCount;
    /**
     * May be null; each use is guarded by a null check.
     */
    public Callback callback;

    public final void loadSettings(final AppCompatActivity context) {
        final PathState settings = new PathState();

        Resources res = context.getResources();
        // Resource values are only defaults; the preference reads below replace them when a saved
        // value exists.
        PathState.appendEnabled = res.getBoolean(2131034126);
        PathState.prependEnabled = res.getBoolean(2131034121);

        SharedPreferences prefManager = context.getSharedPreferences(
                PreferenceManager.getDefaultSharedPreferencesName(context),
                Context.MODE_PRIVATE);

        PathState.appendEnabled = prefManager.getBoolean(
                context.getResources().getString(2131951793),
                PathState.appendEnabled);

        PathState.prependEnabled = prefManager.getBoolean(
                context.getString(2131951788),
                PathState.prependEnabled);

        // When append and prepend are both off, no broadcast is sent and completion is reported at once.
        if (!PathState.appendEnabled && !PathState.prependEnabled) {
            if (callback != null) {
                callback.onComplete();
            }
            return;
        }

        // Must be set before either broadcast is sent, because the receiver decrements it; both
        // broadcasts go out whenever at least one flag is on.
        pendingCount = 2;

        BroadcastReceiver pathReceiver = new PathBroadcastReceiver(this, settings);

        Intent intent = new Intent();
        intent.setAction("com.termoneplus.broadcast.APPEND_TO_PATH");
        // Lets the broadcast reach packages that are in the stopped state.
        intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        // Only receivers holding the named permission get the broadcast, and pathReceiver runs
        // last with the extras they left behind.
        context.sendOrderedBroadcast(intent,
                "com.termoneplus.permission.APPEND_TO_PATH",
                pathReceiver, null, -1, null, null);

        // Copying the first intent keeps its flags, so only the action and permission differ.
        Intent prependIntent = new Intent(intent);
        prependIntent.setAction("com.termoneplus.broadcast.PREPEND_TO_PATH");
        context.sendOrderedBroadcast(prependIntent,
                "com.termoneplus.permission.PREPEND_TO_PATH",
                pathReceiver, null, -1, null, null);
    }

}
