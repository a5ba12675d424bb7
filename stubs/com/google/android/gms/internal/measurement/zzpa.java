// Stand-in for internal feature flags of Play services measurement (not served here; the name is
// its own). The flags come from a flag service that does not exist here, so none has a value:
// object flags read null and number flags 0.
package com.google.android.gms.internal.measurement;

public final class zzpa {
    private zzpa() {
    }

    public static Object zzb() {
        return null;
    }

    public static long zzc() {
        return 0L;
    }

    public static Object zzd() {
        return null;
    }

    public static Object zze() {
        return null;
    }
}
