// Stand-in for internal feature flags of Play services measurement (not served here; the name is
// its own). The flags come from a flag service that does not exist here, so none has a value:
// object flags read null and number flags 0.
package com.google.android.gms.internal.measurement;

public final class zzmz {
    private zzmz() {
    }

    public static long zzak() {
        return 0L;
    }

    public static Object zzau() {
        return null;
    }

    public static Object zzax() {
        return null;
    }

    public static Object zzd() {
        return null;
    }

    public static Object zzs() {
        return null;
    }

    public static Object zzx() {
        return null;
    }
}
