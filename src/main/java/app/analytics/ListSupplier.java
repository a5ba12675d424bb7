/*
 * Serves two roles. As an InstanceConstructor it returns a new empty ArrayList on every call. As a
 * Factory, kind 0 returns zzmz.zzd() and any other value returns zzmz.zzak() narrowed to a boxed
 * int.
 */
package app.analytics;

import com.google.android.gms.internal.measurement.zzmz;

import java.util.ArrayList;

import construct.InstanceConstructor;

public final class ListSupplier implements Factory, InstanceConstructor {
    public final int kind;

    public ListSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Object newList() {
        return new ArrayList();
    }

    @Override
    public Object create() {
        int kind = this.kind;
        switch (kind) {
            case 0:
                return zzmz.zzd();
            default:
                return Integer.valueOf((int) zzmz.zzak());
        }
    }
}
