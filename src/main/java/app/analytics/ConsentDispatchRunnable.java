/*
 * Delivers the stored event to the service's data store together with an enabled flag. The data
 * store is read from service.b and passed to AppContext.ensureInitialized before it is used. A
 * null or false enabled value on service.b is passed on as false.
 */
package app.analytics;

import com.google.android.gms.internal.measurement.zzdg;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class ConsentDispatchRunnable implements Runnable {
    public final zzdg event;
    public final AppMeasurementDynamiteService service;

    public ConsentDispatchRunnable(AppMeasurementDynamiteService service, zzdg event) {
        this.event = event;
        this.service = service;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AppMeasurementDynamiteService service = this.service;
        DataStore dataStore = service.b.dataStore;
        AppContext.ensureInitialized(dataStore);
        AppContext appContext = service.b;
        Boolean enabled = appContext.enabled;
        // Unboxing a null Boolean would throw, so null is replaced with false first.
        if (enabled == null || !enabled.booleanValue()) {
            enabled = false;
        }
        dataStore.deliverResult(this.event, enabled.booleanValue());
    }
}
