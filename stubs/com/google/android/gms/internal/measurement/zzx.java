// Stand-in for an internal type of Play services measurement (not served here; the name is its
// own): a plain stand-in for the decompiled measurement code that names it.
package com.google.android.gms.internal.measurement;

/** A named value provider of the measurement script sandbox. */
public class zzx {
    public final String name;
    public final Object provider;

    public zzx(String name, Object provider) {
        this.name = name;
        this.provider = provider;
    }
}
