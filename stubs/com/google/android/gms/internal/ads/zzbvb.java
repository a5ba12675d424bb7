// Stand-in for an internal class of Google Mobile Ads (play-services-ads is not served here; the
// name is its own): a plain stand-in for the decompiled ads code that names it.
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public class zzbvb {
    /** No ads module can be loaded here, so there is never a creator. */
    public static zzbvc zzb(IBinder binder) {
        return null;
    }
}
