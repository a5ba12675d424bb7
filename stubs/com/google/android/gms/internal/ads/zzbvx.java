// Stand-in for an internal class of Google Mobile Ads (play-services-ads is not served here; the
// name is its own): a plain stand-in for the decompiled ads code that names it.
package com.google.android.gms.internal.ads;

import android.content.Context;

/** Would fetch ad query info from the ads service; there is none here, so nothing is loaded. */
public class zzbvx {
    public zzbvx(Context context, Object adFormat, Object request, String adUnitId) {
    }

    public void zzb(Object callback) {
    }
}
