package app.measurement;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

/**
 * As an IInterface, this is the Binder-facing side of the measurement service, so an
 * implementation may run in another process from its caller.
 */
public interface IMeasurementService extends IInterface {
    void clearSession(ClientInfo client);

    List getUserPropertiesForApp(String appId, String name, boolean includeEventOrigin, ClientInfo client);

    /**
     * The timestamp comes first, ahead of the name, origin and package strings.
     */
    void logEvent(long eventTimestamp, String eventFullName, String eventOrigin, String packageName);

    void registerPermissionRequest(ClientInfo client, PermissionRequestParcel request, PermissionCallback callback);

    List getUserPropertiesAcrossApps(String origin, String name, String appId, boolean includeEventOrigin);

    void logEventAndDisplay(EventParcel event, ClientInfo client);

    void stopAnalyzing(ClientInfo client);

    void startAnalyzing(ClientInfo client);

    void logUserProperty(UserPropertyParcel property, ClientInfo client);

    List getConditionalUserPropertiesForApp(String name, String operator, ClientInfo client);

    void resetData(ClientInfo client);

    void performAction(ClientInfo client, Bundle action, ActionCallback callback);

    void registerListener(ClientInfo client, HandlerParcel handler);

    void setUserProperty(PropertyParcel property, ClientInfo client);

    AppIdentity getAppIdentity(ClientInfo client);

    List getConditionalUserProperties(String packageName, String key, String value);

    String getAppInstanceId(ClientInfo client);

    void unregisterApp(ClientInfo client);

    void registerApp(ClientInfo client);

    void disconnectApp(ClientInfo client);

    void setDefaultEventParameters(Bundle bundle, ClientInfo client);

    byte[] packageEvent(EventParcel event, String keyData);
}
