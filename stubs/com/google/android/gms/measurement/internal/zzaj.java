// Stand-in for an internal type of Play services measurement (not served here; the name is its
// own): a plain stand-in for the decompiled measurement code that names it.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

/** Event parameters held in a bundle. */
public final class zzaj {
    public final Bundle zza;

    public zzaj(Bundle zza) {
        this.zza = zza;
    }
}
