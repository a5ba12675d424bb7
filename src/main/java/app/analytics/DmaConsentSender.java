/*
 * Sends Dma consent settings, packaged as app info, to the remote service held by the client, and
 * then notifies the client that the request went out. When no service is connected, or the remote
 * call throws RemoteException, it only logs an error.
 */
package app.analytics;

import android.os.RemoteException;

public final class DmaConsentSender implements Runnable {
    public final ServiceClient target;

    public DmaConsentSender(ServiceClient target) {
        this.target = target;
    }

    @Override
    public final void run() {
        ServiceClient client = this.target;
        RemoteService service = client.service;
        if (service == null) {
            client.zzj().errorLog.log("Failed to send Dma consent settings to service");
            return;
        }
        try {
            service.sendDmaConsent(client.buildAppInfo(false));
            // Reached only when the remote call did not throw.
            client.onRequestSent();
        } catch (RemoteException e) {
            client.zzj().errorLog.logWithValue("Failed to send Dma consent settings to the service", e);
        }
    }
}
