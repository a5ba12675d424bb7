// Stand-in for an internal class of Google Mobile Ads (play-services-ads is not served here; the
// name is its own): a plain stand-in for the decompiled ads code that names it.
package com.google.android.gms.ads.internal.client;

public class zzq {
}
