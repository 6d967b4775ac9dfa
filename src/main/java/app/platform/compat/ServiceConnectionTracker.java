/*
 * Tracks bound ServiceConnection objects so that bindService and unbindService on one shared
 * instance stay paired. bindService first refuses a component whose package is marked stopped. It
 * then records a connection in connections before calling Context.bindService, and drops the entry
 * again if the bind throws or returns false. unbindService unbinds a tracked connection and
 * removes its entry afterwards, while zzr and untracked connections are unbound directly. In both
 * paths the listed unbinding exceptions are swallowed.
 */
package app.platform.compat;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.zzr;

import com.google.android.gms.common.wrappers.Wrappers;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

/**
 * Tracked connections map to themselves; zzr connections are never put in the map.
 */
public final class ServiceConnectionTracker {
    /**
     * Guards only the creation of instance in getInstance.
     */
    public static final Object LOCK = new Object();
    /**
     * volatile lets the unlocked first check in getInstance see a fully built object, and the
     * second check inside the lock stops two threads from each creating one.
     */
    public static volatile ServiceConnectionTracker instance;

    /**
     * The map is keyed by the connection itself, and lookups use equals, so a distinct connection
     * object that equals a tracked one matches its entry.
     */
    public final ConcurrentHashMap<ServiceConnection, ServiceConnection> connections = new ConcurrentHashMap<>();

    /**
     * Creates the instance on the first call; later calls return the same object without taking
     * the lock.
     */
    public static ServiceConnectionTracker getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new ServiceConnectionTracker();
                }
            }
        }
        // instance is read once into result, so the null check and the return see the same
        // reference.
        ServiceConnectionTracker result = instance;
        Preconditions.checkNotNull(result);
        return result;
    }

    /**
     * For a tracked connection the stored value, which is the connection itself, is unbound; the
     * finally removes the entry whether unbinding succeeds, throws a swallowed exception or throws
     * anything else.
     */
    public final void unbindService(Context context, ServiceConnection connection) {
        if (!(connection instanceof zzr)) {
            if (connections.containsKey(connection)) {
                try {
                    try {
                        ServiceConnection unbindConnection = connections.get(connection);
                        context.unbindService(unbindConnection);
                        return;
                    } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException runtimeException) {
                        // A failed unbind is ignored, and the finally still drops the entry, so a
                        // repeat call takes the untracked path below.
                        return;
                    }
                } finally {
                    connections.remove(connection);
                }
            }
        }

        // Reached by zzr connections and by connections that were never tracked or have already
        // been removed; the listed exceptions from unbinding them are ignored.
        try {
            context.unbindService(connection);
        } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException runtimeException) { }
    }

    /**
     * Returns false without binding when the target package's ApplicationInfo has FLAG_STOPPED
     * set; an intent without an explicit component skips that check.
     */
    public final boolean bindService(Context context, String className, Intent intent, ServiceConnection connection, int flags, Executor executor) {
        ComponentName componentName = intent.getComponent();
        if (componentName != null) {
            String packageName = componentName.getPackageName();
            boolean isGmsPackage = "com.google.android.gms".equals(packageName);
            try {
                // An unknown package raises NameNotFoundException, which is swallowed, so binding
                // still goes ahead.
                int status = Wrappers.packageManager(context).getApplicationInfo(packageName, 0).flags;
                if ((status & ApplicationInfo.FLAG_STOPPED) != 0) {
                    Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                    return false;
                }
            } catch (PackageManager.NameNotFoundException nameNotFoundException) { }
        }

        boolean binding;
        if (!(connection instanceof zzr)) {
            // putIfAbsent returns null on first registration; passing the same object again
            // returns that object, which the identity test below does not count as a duplicate.
            ServiceConnection previousConnection = connections.putIfAbsent(connection, connection);
            // Only a distinct object that equals an already tracked one triggers this warning, and
            // binding continues either way.
            if (previousConnection != null && connection != previousConnection) {
                Log.w("ConnectionTracker", String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", connection, className, intent.getAction()));
            }

            if (executor == null) {
                executor = null;
            }

            try {
                // The executor overload is only used from API 29 (Q) on and only when an executor
                // is given; in any other case the flags-based overload is called.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && executor != null) {
                    binding = context.bindService(intent, flags, executor, connection);
                } else {
                    binding = context.bindService(intent, connection, flags);
                }
            } catch (Throwable t) {
                // The two-argument remove drops the entry only while it still maps to this
                // connection; the original Throwable is then rethrown.
                connections.remove(connection, connection);
                throw t;
            }

            // A false result means nothing was bound, so the entry is removed and unbindService
            // will not find it.
            if (!binding) {
                connections.remove(connection, connection);
                return false;
            } else {
                return binding;
            }
        } else {
            if (executor == null) {
                executor = null;
            }

            // zzr connections skip the map, so failures just propagate.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && executor != null) {
                // Chooses the overload in the same way as above but records nothing, so
                // unbindService for this connection goes straight to Context.unbindService.
                binding = context.bindService(intent, flags, executor, connection);
            } else {
                binding = context.bindService(intent, connection, flags);
            }
            return binding;
        }
    }
}
