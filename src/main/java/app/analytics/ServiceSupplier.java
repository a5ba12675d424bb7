/*
 * Factory whose kind selects the result: 0 returns zzpa.zze(), and every other value, negatives
 * included, returns zzpg.zzh().
 */
package app.analytics;

import com.google.android.gms.internal.measurement.zzpa;
import com.google.android.gms.internal.measurement.zzpg;

public final class ServiceSupplier implements Factory {
    public final int kind;

    public ServiceSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object create() {
        int kind = this.kind;
        switch (kind) {
            case 0:
                return zzpa.zze();
            default:
                return zzpg.zzh();
        }
    }
}
