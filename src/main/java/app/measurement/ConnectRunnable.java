/*
 * Carries one of two deferred steps, chosen by the constructor through mode. The first hands a
 * ClientInfo to a ConnectTarget's owner once that owner is initialized. The second installs a
 * newly bound IMeasurementService on a connection's client. Only the ConnectTarget constructor
 * null-checks its target.
 */
package app.measurement;

import java.util.Objects;

public final class ConnectRunnable implements Runnable {
    public final Object payload;
    public final int mode;
    public final Object target;

    public ConnectRunnable(MeasurementServiceConnection target, IMeasurementService serviceInterface) {
        this.mode = 1;
        this.payload = serviceInterface;
        this.target = target;
    }

    public ConnectRunnable(ConnectTarget target, ClientInfo info) {
        this.mode = 0;
        this.payload = info;
        Objects.requireNonNull(target);
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Mode 0 is the ConnectTarget form; any other mode value is treated as the
        // service-connection form.
        switch (this.mode) {
            case 0:
                ConnectTarget target = (ConnectTarget) this.target;
                target.owner.ensureInitialized();
                target.owner.processClient((ClientInfo) this.payload);
                return;
            default:
                MeasurementServiceConnection serviceConnection = (MeasurementServiceConnection) this.target;
                // Under the connection's lock, the connecting flag is always cleared. A service
                // that arrives while the client already reports connected is dropped without being
                // stored.
                synchronized (serviceConnection) {
                    serviceConnection.connecting = false;
                    MeasurementServiceClient serviceClient = serviceConnection.client;
                    if (!serviceClient.isConnected()) {
                        AppLogger appLogger = ((AppController) serviceClient.controller).logger;
                        AppController.requireInitialized(appLogger);
                        appLogger.info.log("Connected to service");
                        serviceClient.checkOnThread();
                        IMeasurementService iInterface = (IMeasurementService) this.payload;
                        serviceClient.service = iInterface;
                        serviceClient.onServiceConnected();
                        serviceClient.flushPending();
                    }
                }
                return;
        }
    }
}
