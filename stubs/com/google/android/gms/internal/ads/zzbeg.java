// Stand-in for an internal class of Google Mobile Ads (play-services-ads is not served here; the
// name is its own): a plain stand-in for the decompiled ads code that names it.
package com.google.android.gms.internal.ads;

/** A feature flag with its default value. */
public class zzbeg {
    private final Object defaultValue;

    public zzbeg(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public Object zze() {
        return defaultValue;
    }
}
