/*
 * Factory whose create call returns zzmz.zzx() each time.
 */
package app.analytics;

import com.google.android.gms.internal.measurement.zzmz;

public final class MeasurementSupplier implements Factory {

    @Override
    public final Object create() {
        return zzmz.zzx();
    }
}
