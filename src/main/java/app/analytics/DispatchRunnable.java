/*
 * Runnable that switches among three jobs on kind. Kind 0 updates a stored settings value and
 * resets the settings cache when the value changes. Kind 1 sends the measurementEnabled state with
 * app info to the service. Any other kind initializes an ad initializer under its lock. first and
 * second carry the job's two operands and are cast differently in each case.
 */
package app.analytics;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzo;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Shortcut for the measurementEnabled job: kind 1, with info as first and the helper as
     * second.
     */
    public DispatchRunnable(MeasurementHelper measurement, zzo info) {
        this.kind = 1;
        this.first = info;
        this.second = measurement;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                AppMeasurement appMeasurement = (AppMeasurement)this.first;
                AppContext appContext = appMeasurement.appContext;
                AppSettings appSettings = appContext.settings();
                String string = appSettings.currentValue;
                String string2 = (String)this.second;
                // The cache is reset only when an earlier value existed and differs: "a" to "b"
                // resets, while null to "b" or "a" to "a" does not.
                boolean bl = string != null && !string.equals(string2);
                appSettings.currentValue = string2;
                if (bl) {
                    appContext.settings().resetCache();
                }
            return;
            }
            case 1: {
        zzo appInfo = (zzo)this.first;
        MeasurementHelper helper = (MeasurementHelper)this.second;
        MeasurementService service = helper.service;
        if (service == null) {
            helper.zzj().warning.log("Failed to send measurementEnabled to service");
            return;
        }
        try {
            Preconditions.checkNotNull(appInfo);
            service.setMeasurementEnabled(appInfo);
            // Marked as sent only after setMeasurementEnabled returns without a RemoteException.
            helper.markSent();
        }
        catch (RemoteException remoteException) {
            helper.zzj().warning.log("Failed to send measurementEnabled to the service", remoteException);
        }
            return;
            }
        }
        // Reached for every kind other than 0 and 1. Holding initializer.lock keeps initialize
        // from running alongside other code that locks the same object.
        ads.mobile.AdInitializer initializer = (ads.mobile.AdInitializer)this.first;
        Context context = (Context)this.second;
        synchronized (initializer.lock) {
            initializer.initialize(context);
        }
    }
}
