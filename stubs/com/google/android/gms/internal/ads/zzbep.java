// Stand-in for an internal class of Google Mobile Ads (play-services-ads is not served here; the
// name is its own): a plain stand-in for the decompiled ads code that names it.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class zzbep {
    public static final zzbeg zzlg = new zzbeg(Boolean.FALSE);

    /** Loads the flags; the stand-in keeps the defaults. */
    public static void zza(Context context) {
    }
}
