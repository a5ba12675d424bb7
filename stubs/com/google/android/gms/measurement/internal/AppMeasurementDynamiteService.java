// Stand-in for an internal type of Play services measurement (not served here; the name is its
// own): a plain stand-in for the decompiled measurement code that names it.
package com.google.android.gms.measurement.internal;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** The measurement service; nothing binds to it here. */
public class AppMeasurementDynamiteService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
