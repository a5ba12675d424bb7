/*
 * Sends the current screen (timestamp, name and class, plus the app's package name) to the
 * measurement service, then marks the helper as sent.
 */
package app.analytics;

import android.os.RemoteException;

public final class ScreenSendTask implements Runnable {
    public final ScreenInfo screen;
    public final MeasurementHelper measurement;

    public ScreenSendTask(MeasurementHelper measurement, ScreenInfo screen) {
        this.screen = screen;
        this.measurement = measurement;
    }

    @Override
    public final void run() {
        MeasurementHelper helper = this.measurement;
        MeasurementService service = helper.service;
        if (service == null) {
            helper.zzj().warning.log("Failed to send current screen to service");
            return;
        }
        try {
            ScreenInfo screen = this.screen;
            // A null screen still makes the call, with timestamp 0 and a null name and class.
            if (screen == null) {
                service.setCurrentScreen(0L, null, null, helper.appContext.context.getPackageName());
            } else {
                service.setCurrentScreen(screen.timestamp, screen.screenName, screen.screenClass, helper.appContext.context.getPackageName());
            }
        // Runs only when setCurrentScreen returns. A RemoteException is logged instead.
        helper.markSent();
        }
        catch (RemoteException remoteException) {
            helper.zzj().warning.log("Failed to send current screen to the service", remoteException);
        }
    }
}
