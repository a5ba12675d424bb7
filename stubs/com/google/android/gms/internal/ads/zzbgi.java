// Stand-in for an internal class of Google Mobile Ads (play-services-ads is not served here; the
// name is its own): a plain stand-in for the decompiled ads code that names it.
package com.google.android.gms.internal.ads;

public class zzbgi {
    public static final zzbeg zzk = new zzbeg(Boolean.FALSE);
}
