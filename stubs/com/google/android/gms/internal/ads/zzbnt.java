// Stand-in for an internal class of Google Mobile Ads (play-services-ads is not served here; the
// name is its own): a plain stand-in for the decompiled ads code that names it.
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public class zzbnt {
    /** The binder's own zzbnu; this stand-in has no remote ones. */
    public static zzbnu zzc(IBinder binder) {
        return binder instanceof zzbnu ? (zzbnu) binder : null;
    }
}
