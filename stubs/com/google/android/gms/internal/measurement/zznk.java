// Stand-in for internal feature flags of Play services measurement (not served here; the name is
// its own). The flags come from a flag service that does not exist here, so none has a value:
// object flags read null and number flags 0.
package com.google.android.gms.internal.measurement;

public final class zznk {
    private zznk() {
    }

    public static Object zze() {
        return null;
    }
}
