/*
 * Factory whose kind chooses the supplier: 0 returns zzpa.zzc() narrowed to int and boxed, and any
 * other value returns zzpg.zzc() directly.
 */
package app.analytics;

import com.google.android.gms.internal.measurement.zzpa;
import com.google.android.gms.internal.measurement.zzpg;

public final class IntProviderFactory implements Factory {
    public final int kind;

    public IntProviderFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object create() {
        int kind = this.kind;
        switch (kind) {
            case 0:
                return Integer.valueOf((int) zzpa.zzc());
            default:
                return zzpg.zzc();
        }
    }
}
