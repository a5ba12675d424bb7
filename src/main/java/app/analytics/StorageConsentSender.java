/*
 * Sends storage consent settings, packaged as app info, to the client's remote service, and then
 * notifies the client that the request went out. When no service is connected, or the remote call
 * throws RemoteException, it only logs an error.
 */
package app.analytics;

import android.os.RemoteException;

public final class StorageConsentSender implements Runnable {
    public final ServiceClient target;

    public StorageConsentSender(ServiceClient target) {
        this.target = target;
    }

    @Override
    public final void run() {
        ServiceClient client = this.target;
        RemoteService service = client.service;
        if (service == null) {
            client.zzj().errorLog.log("Failed to send storage consent settings to service");
            return;
        }
        try {
            service.sendStorageConsent(client.buildAppInfo(false));
            // Reached only when the remote call did not throw.
            client.onRequestSent();
        } catch (RemoteException e) {
            client.zzj().errorLog.logWithValue("Failed to send storage consent settings to the service", e);
        }
    }
}
