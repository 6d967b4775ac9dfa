/*
 * Result receiver for the two ordered path broadcasts sent by PathUpdater. It takes the path
 * strings that other receivers left in the result extras and joins them into one string. It stores
 * that string in PathState's static append or prepend field, depending on the action. It then
 * decrements the updater's shared pending count, and the updater's callback runs once that count
 * reaches zero.
 */
package app.device.path;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;

import java.io.File;
import java.text.Collator;
import java.util.Arrays;
import java.util.Locale;

public final class PathBroadcastReceiver extends BroadcastReceiver {

    public final PathUpdater updater;
    public final PathState settings;

    public PathBroadcastReceiver(PathUpdater updater, PathState settings) {
        this.updater = updater;
        this.settings = settings;
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        final String action = intent.getAction();
        if (action == null) {
            return;
        }

        // Stays empty when there are no result extras or every value is null or empty.
        String extraPath = "";

        // Passing false reads the extras gathered so far without creating a bundle, so this is
        // null when no receiver added any.
        BaseBundle extras = getResultExtras(false);
        if (extras != null && extras.size() != 0) {
            String[] keys = extras.keySet().toArray(new String[extras.size()]);
            // Sorting keys with a US collator fixes the join order whatever order the receivers
            // used, e.g. keys "b", "a" give the path for "a" first.
            Arrays.sort(keys, Collator.getInstance(Locale.US));
            StringBuilder sb = new StringBuilder();
            for (String key : keys) {
                String path = extras.getString(key);
                if (path != null && !path.equals("")) {
                    sb.append(path).append(File.pathSeparator);
                }
            }
            if (sb.length() > 0) {
                // Drops the trailing separator, e.g. "/x:/y:" becomes "/x:/y".
                extraPath = sb.substring(0, sb.length() - 1);
            }
        }

        switch (action) {
            case "com.termoneplus.broadcast.APPEND_TO_PATH":
                PathState.appendPath = extraPath;
                break;
            case "com.termoneplus.broadcast.PREPEND_TO_PATH":
                PathState.prependPath = extraPath;
                break;
            default:
                // Unknown actions return before the decrement, so they never count toward
                // completion.
                return;
        }

        // Each of the two broadcasts decrements once; the second brings the count from 1 to 0 and
        // fires the callback.
        if (--updater.pendingCount <= 0) {
            if (updater.callback != null) {
                updater.callback.onComplete();
            }
        }
    }
}
