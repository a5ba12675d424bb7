/*
 * Pushes a bundle of default event parameters, together with app info, to the connected
 * measurement service. Without a connection it logs and gives up.
 */
package app.analytics;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzo;

public final class DefaultParamsTask implements Runnable {
    public final zzo appInfo;
    public final Bundle params;
    public final MeasurementHelper measurement;

    public DefaultParamsTask(MeasurementHelper measurement, zzo appInfo, Bundle params) {
        this.appInfo = appInfo;
        this.params = params;
        this.measurement = measurement;
    }

    @Override
    public final void run() {
        zzo appInfo = this.appInfo;
        MeasurementHelper helper = this.measurement;
        MeasurementService service = helper.service;
        if (service == null) {
            helper.zzj().warning.log("Failed to send default event parameters to service");
            return;
        }
        // A RemoteException from the service is logged and swallowed, so the parameters are not
        // retried here.
        try {
            // A null appInfo throws before the service call, outside the RemoteException catch.
            Preconditions.checkNotNull(appInfo);
            service.setDefaultEventParameters(this.params, appInfo);
        }
        catch (RemoteException remoteException) {
            helper.zzj().warning.log("Failed to send default event parameters to service", remoteException);
        }
    }
}
