/*
 * Sends app launch parameters to the measurement service, then records the launch locally and runs
 * the helper's post-launch step. With no service connected, the data is dropped with a warning.
 */
package app.analytics;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzo;

public final class AppLaunchTask implements Runnable {
    public final zzo launchParams;
    public final MeasurementHelper measurement;

    public AppLaunchTask(MeasurementHelper measurement, zzo launchParams) {
        this.launchParams = launchParams;
        this.measurement = measurement;
    }

    @Override
    public final void run() {
        zzo launchParams = this.launchParams;
        MeasurementHelper helper = this.measurement;
        MeasurementService service = helper.service;
        if (service == null) {
            helper.zzj().warning.log("Discarding data. Failed to send app launch");
            return;
        }
        // recordLaunch, afterAppLaunch and markSent run only if sendAppLaunch returns. A
        // RemoteException skips them all and is only logged.
        try {
            Preconditions.checkNotNull(launchParams);
            service.sendAppLaunch(launchParams);
            helper.appContext.launchTracker().recordLaunch();
            helper.afterAppLaunch(service, null, launchParams);
            helper.markSent();
        }
        catch (RemoteException remoteException) {
            helper.zzj().warning.log("Failed to send app launch to the service", remoteException);
        }
    }
}
