// Stand-in for Play services measurement's internal initialization parameters (not served here;
// the name is its own): the fields the decompiled measurement code reads.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class zzdo {
    public final long zzb;
    public final boolean zzc;
    public final String zzd;
    public final String zze;
    public final String zzf;
    public final Bundle zzg;
    public final String zzh;

    public zzdo(long zzb, boolean zzc, String zzd, String zze, String zzf, Bundle zzg,
            String zzh) {
        this.zzb = zzb;
        this.zzc = zzc;
        this.zzd = zzd;
        this.zze = zze;
        this.zzf = zzf;
        this.zzg = zzg;
        this.zzh = zzh;
    }
}
