// Stand-in for Play services measurement's internal task wrapper (not served here; the name is
// its own): tasks run as given.
package com.google.android.gms.internal.measurement;

import java.util.concurrent.Callable;

public class zzcy {
    private static final zzcy INSTANCE = new zzcy();

    public static zzcy zza() {
        return INSTANCE;
    }

    public <V> Callable<V> zza(Callable<V> callable) {
        return callable;
    }

    public Runnable zza(Runnable runnable) {
        return runnable;
    }
}
