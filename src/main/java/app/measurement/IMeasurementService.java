/*
 * Declares the calls a client makes on a measurement service through Android's IInterface binder
 * contract; ConnectRunnable stores an instance on the client once the service connects. Most calls
 * take a zzt argument, while the rest pass names, strings or timestamps directly. Results come
 * back as void, raw lists, a zzam, a String or a byte array.
 */
package app.measurement;

import android.os.Bundle;
import android.os.IInterface;

import com.google.android.gms.measurement.internal.zzaf;
import com.google.android.gms.measurement.internal.zzah;
import com.google.android.gms.measurement.internal.zzam;
import com.google.android.gms.measurement.internal.zzba;
import com.google.android.gms.measurement.internal.zzgs;
import com.google.android.gms.measurement.internal.zzgv;
import com.google.android.gms.measurement.internal.zznm;
import com.google.android.gms.measurement.internal.zzok;
import com.google.android.gms.measurement.internal.zzt;

import java.util.List;

public interface IMeasurementService extends IInterface {
    void clearSession(zzt client);

    /**
     * The four List-returning calls use raw List, so callers must cast the elements themselves.
     */
    List getUserPropertiesForApp(String appId, String name, boolean includeEventOrigin, zzt client);

    void logEvent(long eventTimestamp, String eventFullName, String eventOrigin, String packageName);

    void registerPermissionRequest(zzt client, zznm request, zzgv callback);

    List getUserPropertiesAcrossApps(String origin, String name, String appId, boolean includeEventOrigin);

    void logEventAndDisplay(zzba event, zzt client);

    void stopAnalyzing(zzt client);

    void startAnalyzing(zzt client);

    void logUserProperty(zzok property, zzt client);

    List getConditionalUserPropertiesForApp(String name, String operator, zzt client);

    void resetData(zzt client);

    void performAction(zzt client, Bundle action, zzgs callback);

    void registerListener(zzt client, zzaf handler);

    void setUserProperty(zzah property, zzt client);

    zzam getAppIdentity(zzt client);

    List getConditionalUserProperties(String packageName, String key, String value);

    String getAppInstanceId(zzt client);

    void unregisterApp(zzt client);

    void registerApp(zzt client);

    void disconnectApp(zzt client);

    void setDefaultEventParameters(Bundle bundle, zzt client);

    /**
     * The only call that returns bytes; like logEventAndDisplay it takes a zzba, but it takes a
     * String where that call takes a zzt.
     */
    byte[] packageEvent(zzba event, String keyData);
}
