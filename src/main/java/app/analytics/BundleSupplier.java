/*
 * Factory whose kind chooses between two objects: 0 returns zzmz.zzax(), and any other value
 * returns zznr.zza(). Bundle callbacks are ignored.
 */
package app.analytics;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzmz;
import com.google.android.gms.internal.measurement.zznr;

public final class BundleSupplier implements Factory, bundles.BundleListener {
    public final int kind;

    public BundleSupplier(int kind) {
        this.kind = kind;
    }
    /**
     * Puts start in the upper 32 bits and leaves the lower 32 bits zero, e.g. start 3 gives 3 <<
     * 32 = 12884901888.
     */
    public static final long encodeRange(int start) {
        int last = config.Config.count;
        return (long)start << 32 | 0 & 0xFFFFFFFFL;
    }

    @Override
    public void onBundle(Bundle bundle) {
    }

    @Override
    public Object create() {
        switch (kind) {
            case 0:
            return zzmz.zzax();
            default:
            return zznr.zza();
        }
    }
}
